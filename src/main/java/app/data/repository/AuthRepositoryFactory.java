/*
 * Builds a new AuthRepository2 on every get() call by taking one instance from each of four
 * sources: the network auth API, the session storage, the token manager and the local store.
 * Nothing is cached here, so whether two repositories share state depends only on what those
 * sources return.
 */
package app.data.repository;

public final class AuthRepositoryFactory implements d.d.c_2<AuthRepository2> {
    public final f.a.a_2<app.network.AuthApi> authApiProvider;
    public final f.a.a_2<app.data.session.SessionStorage> sessionProvider;
    public final f.a.a_2<app.api.auth.AuthApi> tokenProvider;
    public final f.a.a_2<app.data.cleanup.LocalStore> loggerProvider;

    public AuthRepositoryFactory(f.a.a_2<app.network.AuthApi> authApi, f.a.a_2<app.data.session.SessionStorage> authSession, f.a.a_2<app.api.auth.AuthApi> authToken, f.a.a_2<app.data.cleanup.LocalStore> authLogger) {
        this.authApiProvider = authApi;
        this.sessionProvider = authSession;
        this.tokenProvider = authToken;
        this.loggerProvider = authLogger;
    }

    public static AuthRepositoryFactory create(f.a.a_2<app.network.AuthApi> authApi, f.a.a_2<app.data.session.SessionStorage> authSession, f.a.a_2<app.api.auth.AuthApi> authToken, f.a.a_2<app.data.cleanup.LocalStore> authLogger) {
        return new AuthRepositoryFactory(authApi, authSession, authToken, authLogger);
    }

    public static AuthRepository2 newInstance(f.a.a_2<app.network.AuthApi> authApi, f.a.a_2<app.data.session.SessionStorage> authSession, f.a.a_2<app.api.auth.AuthApi> authToken, f.a.a_2<app.data.cleanup.LocalStore> authLogger) {
        // Arguments follow the constructor's order, and each source is queried once for each
        // repository built.
        return new AuthRepository2(authApi.get(), authSession.get(), authToken.get(), authLogger.get());
    }

    @Override // f.a.a_2
    public AuthRepository2 get() {
        return newInstance(this.authApiProvider, this.sessionProvider, this.tokenProvider, this.loggerProvider);
    }
}
