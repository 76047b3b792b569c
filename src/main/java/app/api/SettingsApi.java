package app.api;

import app.model2.AuthPersistEntity;

import e.a.b_2;
import e.a.t;

public interface SettingsApi {
    /**
     * Two send variants, one with a subject line and one without.
     */
    b_2 sendMessage(String recipient, String text);

    b_2 sendMessageWithSubject(String recipient, String subject, String text);

    t<Boolean> isLoggedIn();

    t<AuthPersistEntity> getSettings();
}
