/*
 * Declares profile calls: a Completable that clears the session, and Singles that load a
 * ProfileEntity and a status string.
 */
package app.api;

import app.model2.ProfileEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ProfileApi {

    Completable clearSession();

    Single<ProfileEntity> loadProfile();

    Single<String> loadStatus();
}
