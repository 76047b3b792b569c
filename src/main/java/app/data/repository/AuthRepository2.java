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

    public static final app.api.auth.AuthApi access$getTokenManager$p(AuthRepository2 authRepository) {
        return authRepository.tokenManager;
    }

    public static final app.data.session.SessionStorage access$getUserSession$p(AuthRepository2 authRepository) {
        return authRepository.userSession;
    }

    @Override // app.api.SettingsApi
    public e.a.b_2 sendMessage(final String school, final String login) {
        g.r.d.i_2.c(school, "school");
        g.r.d.i_2.c(login, "login");
        e.a.b_2 completable = e.a.b_2.c(new e.a.b0.a_2() {
            @Override // e.a.b0.a_2
            public final void run() {
                app.model2.AuthPersistEntity authPersist = AuthRepository2.access$getUserSession$p(AuthRepository2.this).getAuthPersist();
                if (authPersist != null) {
                    // An empty school keeps both the stored school and the stored login
                    String school2 = school.length() == 0 ? authPersist.getSchool() : school;
                    String login2 = school.length() == 0 ? authPersist.getUserName() : login;
                    AuthRepository2.access$getUserSession$p(AuthRepository2.this).setAuthPersist(new app.model2.AuthPersistEntity(school2, login2));
                    return;
                }
                AuthRepository2.access$getUserSession$p(AuthRepository2.this).setAuthPersist(new app.model2.AuthPersistEntity(school, login));
            }
        });
        g.r.d.i_2.b(completable, "Completable.fromAction {…          }\n            }");
        return completable;
    }

    @Override // app.api.SettingsApi
    public e.a.b_2 sendMessageWithSubject(final String school, final String login, final String password) {
        g.r.d.i_2.c(school, "school");
        g.r.d.i_2.c(login, "login");
        g.r.d.i_2.c(password, "password");
        e.a.b_2 completable = this.authApi.authenticate(login, password).b(new e.a.b0.e_2<e.a.z.c_2>() {
            @Override // e.a.b0.e_2
            public final void a(e.a.z.c_2 disposable) {
                AuthRepository2.access$getUserSession$p(AuthRepository2.this).setAuthPersist(new app.model2.AuthPersistEntity(school, login));
            }
        }).c(new e.a.b0.e_2<app.api.response.ResponseWrapper<app.api.response.ApiEnvelope<app.model.updates.AuthNwModel>>>() {
            @Override // e.a.b0.e_2
            public final void a(app.api.response.ResponseWrapper<app.api.response.ApiEnvelope<app.model.updates.AuthNwModel>> response) {
                String token = response.getResponse().getResult().getToken();
                AuthRepository2.access$getUserSession$p(AuthRepository2.this).setAuth(new app.model2.AuthEntity(token == null ? "" : token, password));
            }
        }).b(new e.a.b0.f_2<app.api.response.ResponseWrapper<app.api.response.ApiEnvelope<app.model.updates.AuthNwModel>>, e.a.d_2>() {
            @Override // e.a.b0.f_2
            public final e.a.d_2 a(app.api.response.ResponseWrapper<app.api.response.ApiEnvelope<app.model.updates.AuthNwModel>> responseWrapper) {
                g.r.d.i_2.c(responseWrapper, "it");
                return AuthRepository2.access$getTokenManager$p(AuthRepository2.this).refreshToken();
            }
        });
        g.r.d.i_2.b(completable, "authApi.auth(login = log…n()\n                    }");
        return completable;
    }

    @Override // app.api.SettingsApi
    public e.a.t<Boolean> isLoggedIn() {
        e.a.t<Boolean> single;
        String expression;
        if (this.userSession.hasAuth()) {
            single = e.a.t.a(Boolean.valueOf(true));
            expression = "Single.just(true)";
        } else {
            single = e.a.t.a(new app.error.ApiMessageException(null, 1, null));
            expression = "Single.error(UnauthorizedException())";
        }
        g.r.d.i_2.b(single, expression);
        return single;
    }

    @Override // app.api.SettingsApi
    public e.a.t<app.model2.AuthPersistEntity> getSettings() {
        e.a.t<app.model2.AuthPersistEntity> single;
        app.model2.AuthPersistEntity authPersist = this.userSession.getAuthPersist();
        if (authPersist != null && (single = e.a.t.a(authPersist)) != null) {
            return single;
        }
        e.a.t<app.model2.AuthPersistEntity> error = e.a.t.a(new app.error.AuthException());
        g.r.d.i_2.b(error, "run {\n            Single…ptyException())\n        }");
        return error;
    }
}
