/*
 * Builds a new AuthRepository on every get() call from three sources: session storage, an
 * AuthGosRepository store and the local store. Nothing is cached, and each source is queried once
 * for each repository built, in constructor argument order.
 */
package app.data.repository;

public final class LoginSessionFactory implements d.d.c_2<AuthRepository> {
    public final f.a.a_2<app.data.session.SessionStorage> sessionProvider;
    public final f.a.a_2<app.auth.AuthGosRepository> storeProvider;
    public final f.a.a_2<app.data.cleanup.LocalStore> loggerProvider;

    public LoginSessionFactory(f.a.a_2<app.data.session.SessionStorage> session, f.a.a_2<app.auth.AuthGosRepository> store, f.a.a_2<app.data.cleanup.LocalStore> logger) {
        this.sessionProvider = session;
        this.storeProvider = store;
        this.loggerProvider = logger;
    }

    public static LoginSessionFactory create(f.a.a_2<app.data.session.SessionStorage> session, f.a.a_2<app.auth.AuthGosRepository> store, f.a.a_2<app.data.cleanup.LocalStore> logger) {
        return new LoginSessionFactory(session, store, logger);
    }

    public static AuthRepository newInstance(f.a.a_2<app.data.session.SessionStorage> session, f.a.a_2<app.auth.AuthGosRepository> store, f.a.a_2<app.data.cleanup.LocalStore> logger) {
        // The sources are read here, at build time, not when the factory is created.
        return new AuthRepository(session.get(), store.get(), logger.get());
    }

    @Override // f.a.a_2
    public AuthRepository get() {
        return newInstance(this.sessionProvider, this.storeProvider, this.loggerProvider);
    }
}
