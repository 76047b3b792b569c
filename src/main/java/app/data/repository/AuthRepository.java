/*
 * Fetches auth data for a URL through the delegate. On success it stores the persisted vendor and
 * login and then the token in the session. The Completable gives no value, only completion or the
 * fetch error.
 */
package app.data.repository;

import app.api.MessageDeleteApi;
import app.auth.AuthGosRepository;
import app.data.cleanup.LocalStore;
import app.data.session.SessionStorage;
import app.model2.AuthEntity;
import app.model2.AuthPersistEntity;
import io.reactivex.Completable;

public final class AuthRepository implements MessageDeleteApi {

    public final SessionStorage userSession;
    public final AuthGosRepository authGosDelegate;

    public AuthRepository(SessionStorage userSession,
                          AuthGosRepository authGosDelegate,
                          LocalStore crashlyticUserInfoLogger) {
        this.userSession = userSession;
        this.authGosDelegate = authGosDelegate;
    }

    @Override
    public Completable deleteMessage(String url) {
        // The session is written only in doOnSuccess, so a failed fetch leaves it untouched.
        return authGosDelegate.fetchAuthGos(url)
                .doOnSuccess(data -> {
                    // The persisted vendor and login are written before the token, and the token
                    // is stored with the default, empty password.
                    userSession.setAuthPersist(new AuthPersistEntity(data.getVendor(), data.getLogin()));
                    userSession.setAuth(new AuthEntity(data.getToken(), null, 2, null));
                })
                .ignoreElement();
    }
}
