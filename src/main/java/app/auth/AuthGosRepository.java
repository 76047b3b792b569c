/*
 * Turns a URL carrying auth query parameters into a Single of parsed login data. It fails with
 * UnauthorizedException when the vendor marker is missing or when login, token or vendor comes
 * back empty. Parsing is left to the delegate; this class only checks its result.
 */
package app.auth;

import app.error.UnauthorizedException;

import io.reactivex.Single;

public final class AuthGosRepository {
    public final ParseAuthGosDelegate parseAuthGosDelegate;

    public AuthGosRepository(ParseAuthGosDelegate parseAuthGosDelegate) {
        this.parseAuthGosDelegate = parseAuthGosDelegate;
    }

    public final Single<ParseAuthGosDelegate.AuthGosData> fetchAuthGos(String url) {
        return Single.create(it -> {
            if (!parseAuthGosDelegate.containsAuthParams(url) && !it.isDisposed()) {
                it.onError(new UnauthorizedException());
            }
            ParseAuthGosDelegate.AuthGosData data = parseAuthGosDelegate.parse(url);
            if (data.getLogin().isEmpty() && !it.isDisposed()) {
                it.onError(new UnauthorizedException());
            }

            if (data.getToken().isEmpty() && !it.isDisposed()) {
                it.onError(new UnauthorizedException());
            }
            if (data.getVendor().isEmpty() && !it.isDisposed()) {
                it.onError(new UnauthorizedException());
            }
            // Once an earlier check has signalled an error, the emitter ignores this success, so
            // the first failing check decides the outcome.
            it.onSuccess(data);
        });
    }
}
