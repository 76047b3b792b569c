/*
 * Keeps login state for a school account in a session store and exposes it as RxJava results.
 * Saving settings and logging in both write an AuthPersistEntity of school and login into the
 * session. Logging in also calls the authentication endpoint, stores the returned token with the
 * password, and then asks the token manager to refresh. The checks for a logged-in state and for
 * stored settings read the session when they are called and turn a missing value into an error.
 * Writes happen only once the returned Completable is subscribed.
 */
package app.data.repository;

public final class AuthRepository2 implements app.api.SettingsApi {
    public final app.network.AuthApi authApi;
    public final app.data.session.SessionStorage userSession;
    public final app.api.auth.AuthApi tokenManager;

    public AuthRepository2(app.network.AuthApi authApi, app.data.session.SessionStorage userSession, app.api.auth.AuthApi tokenManager, app.data.cleanup.LocalStore crashlyticUserInfoLogger) {
        g.r.d.i_2.c(authApi, "authApi");
        g.r.d.i_2.c(userSession, "userSession");
        g.r.d.i_2.c(tokenManager, "tokenManager");
        g.r.d.i_2.c(crashlyticUserInfoLogger, "crashlyticUserInfoLogger");
        this.authApi = authApi;
        this.userSession = userSession;
        this.tokenManager = tokenManager;
    }

    /**
     * Static accessors used by the anonymous callbacks below to read the session storage and the
     * token manager.
     */
    public static final app.api.auth.AuthApi access$getTokenManager$p(AuthRepository2 authRepository) {
        return authRepository.tokenManager;
    }

    public static final app.data.session.SessionStorage access$getUserSession$p(AuthRepository2 authRepository) {
        return authRepository.userSession;
    }

    @Override // app.api.SettingsApi
    public io.reactivex.Completable sendMessage(final String school, final String login) {
        g.r.d.i_2.c(school, "school");
        g.r.d.i_2.c(login, "login");
        io.reactivex.Completable completable = io.reactivex.Completable.fromAction(new io.reactivex.functions.Action() {
            @Override // e.a.b0.a_2
            public final void run() {
                app.model2.AuthPersistEntity authPersist = AuthRepository2.access$getUserSession$p(AuthRepository2.this).getAuthPersist();
                if (authPersist != null) {
                    // An empty school or login keeps the stored school or login
                    String school2 = school.length() == 0 ? authPersist.getSchool() : school;
                    String login2 = login.length() == 0 ? authPersist.getUserName() : login;
                    AuthRepository2.access$getUserSession$p(AuthRepository2.this).setAuthPersist(new app.model2.AuthPersistEntity(school2, login2));
                    return;
                }
                // When nothing is stored yet, the values are kept exactly as given, even when they
                // are empty.
                AuthRepository2.access$getUserSession$p(AuthRepository2.this).setAuthPersist(new app.model2.AuthPersistEntity(school, login));
            }
        });
        g.r.d.i_2.b(completable, "Completable.fromAction {…          }\n            }");
        return completable;
    }

    @Override // app.api.SettingsApi
    public io.reactivex.Completable sendMessageWithSubject(final String school, final String login, final String password) {
        g.r.d.i_2.c(school, "school");
        g.r.d.i_2.c(login, "login");
        g.r.d.i_2.c(password, "password");
        io.reactivex.Completable completable = this.authApi.authenticate(login, password).doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
            @Override // e.a.b0.e_2
            public final void accept(io.reactivex.disposables.Disposable disposable) {
                AuthRepository2.access$getUserSession$p(AuthRepository2.this).setAuthPersist(new app.model2.AuthPersistEntity(school, login));
            }
        }).doOnSuccess(new io.reactivex.functions.Consumer<app.api.response.ResponseWrapper<app.api.response.ApiEnvelope<app.model.updates.AuthNwModel>>>() {
            @Override // e.a.b0.e_2
            public final void accept(app.api.response.ResponseWrapper<app.api.response.ApiEnvelope<app.model.updates.AuthNwModel>> response) {
                // A null token is stored as an empty string, so the AuthEntity always receives a
                // non-null value.
                String token = response.getResponse().getResult().getToken();
                AuthRepository2.access$getUserSession$p(AuthRepository2.this).setAuth(new app.model2.AuthEntity(token == null ? "" : token, password));
            }
        }).flatMapCompletable(new io.reactivex.functions.Function<app.api.response.ResponseWrapper<app.api.response.ApiEnvelope<app.model.updates.AuthNwModel>>, io.reactivex.CompletableSource>() {
            @Override // e.a.b0.f_2
            public final io.reactivex.CompletableSource apply(app.api.response.ResponseWrapper<app.api.response.ApiEnvelope<app.model.updates.AuthNwModel>> responseWrapper) {
                g.r.d.i_2.c(responseWrapper, "it");
                // The response body is not used beyond this point; the login completes or fails
                // with whatever refreshToken returns.
                return AuthRepository2.access$getTokenManager$p(AuthRepository2.this).refreshToken();
            }
        });
        g.r.d.i_2.b(completable, "authApi.auth(login = log…n()\n                    }");
        return completable;
    }

    @Override // app.api.SettingsApi
    public io.reactivex.Single<Boolean> isLoggedIn() {
        io.reactivex.Single<Boolean> single;
        String expression;
        if (this.userSession.hasAuth()) {
            single = io.reactivex.Single.just(Boolean.valueOf(true));
            expression = "Single.just(true)";
        } else {
            single = io.reactivex.Single.error(new app.error.UnauthorizedException(null, 1, null));
            expression = "Single.error(UnauthorizedException())";
        }
        g.r.d.i_2.b(single, expression);
        return single;
    }

    @Override // app.api.SettingsApi
    public io.reactivex.Single<app.model2.AuthPersistEntity> getSettings() {
        io.reactivex.Single<app.model2.AuthPersistEntity> single;
        // Read when the method is called, so a later change to the session is not seen by the
        // returned Single.
        app.model2.AuthPersistEntity authPersist = this.userSession.getAuthPersist();
        if (authPersist != null && (single = io.reactivex.Single.just(authPersist)) != null) {
            return single;
        }
        // A missing entry surfaces as an AuthException error instead of an empty or null value.
        io.reactivex.Single<app.model2.AuthPersistEntity> error = io.reactivex.Single.error(new app.error.AuthException());
        g.r.d.i_2.b(error, "run {\n            Single…ptyException())\n        }");
        return error;
    }
}
