/*
 * Declares Completables that send a message with or without a subject, and Singles for the login
 * state and the AuthPersistEntity settings.
 */
package app.api;

import app.model2.AuthPersistEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SettingsApi {
    Completable sendMessage(String recipient, String text);

    Completable sendMessageWithSubject(String recipient, String subject, String text);

    Single<Boolean> isLoggedIn();

    Single<AuthPersistEntity> getSettings();
}
