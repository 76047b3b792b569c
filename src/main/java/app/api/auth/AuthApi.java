/*
 * Declares Completable login taking one string value, plus logout and token refresh.
 */
package app.api.auth;

public interface AuthApi {
    io.reactivex.Completable logout();

    io.reactivex.Completable login(String value);

    io.reactivex.Completable refreshToken();
}
