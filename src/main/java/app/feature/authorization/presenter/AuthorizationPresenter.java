package app.feature.authorization.presenter;

import app.base.BasePresenter;
import app.feature.authorization.view.AuthorizationView;
import app.navigation2.Screen;
import app.navigation2.ScreenRouter;
import app.ui.model.LoginViewModel;

import c.e.c.auth.AuthLoginUseCase;
import c.e.c.auth.GetAuthStateUseCase;
import app.model2.AuthPersistEntity;

import e.a.t;

import g.m;
import g.r.c.a_2;
import g.r.c.l_2;
import g.r.d.Intrinsics;
import g.r.d.e_2;
import g.r.d.j_2;

/**
 * Drives the login form. It keeps the entered school, login and password in loginState, toggles
 * the login button, and runs both the login and the loading of stored state.
 */
public final class AuthorizationPresenter extends BasePresenter<AuthorizationView> {
    public final AuthLoginUseCase authorizeUserUseCase;
    public final GetAuthStateUseCase getAuthEntityUseCase;
    public final LoginViewModel loginState;
    public final ScreenRouter router;

    public AuthorizationPresenter(ScreenRouter screenRouter, AuthLoginUseCase authLoginUseCase, GetAuthStateUseCase getAuthStateUseCase) {
        Intrinsics.c(screenRouter, "router");
        Intrinsics.c(authLoginUseCase, "authorizeUserUseCase");
        Intrinsics.c(getAuthStateUseCase, "getAuthEntityUseCase");
        this.router = screenRouter;
        this.authorizeUserUseCase = authLoginUseCase;
        this.getAuthEntityUseCase = getAuthStateUseCase;
        this.loginState = new LoginViewModel((String) null, (String) null, (String) null, 7, (e_2) null);
    }

    /**
     * These static accessors are how the local callback classes below reach the presenter's state.
     */
    public static final LoginViewModel getLoginState(AuthorizationPresenter authorizationPresenter) {
        return authorizationPresenter.loginState;
    }

    public static final ScreenRouter getRouter(AuthorizationPresenter authorizationPresenter) {
        return authorizationPresenter.router;
    }

    public static final void setLoginState(AuthorizationPresenter authorizationPresenter, LoginViewModel loginViewModel) {
        authorizationPresenter.showLoginState(loginViewModel);
    }

    public final void showLoginState(LoginViewModel loginViewModel) {
        d().setLoginViewModel(loginViewModel);
    }

    /**
     * The button is enabled only when all three fields are non-empty. For example, school "A",
     * login "" and password "x" disables it.
     */
    public final void updateLoginState(LoginViewModel loginViewModel) {
        if ((loginViewModel.getSchool().length() == 0) || (loginViewModel.getLogin().length() == 0) || (loginViewModel.getPassword().length() == 0)) {
            d().enableLoginButton(false);
        } else {
            d().enableLoginButton(true);
        }
    }

    /**
     * Reads the field values at the moment of the call, so later edits don't change a request that
     * has already started.
     */
    public final void authorizeUser() {
        AuthLoginUseCase authLoginUseCase = this.authorizeUserUseCase;
        String school = this.loginState.getSchool();
        String login = this.loginState.getLogin();
        String password = this.loginState.getPassword();
        AuthLoginUseCase.Params params = new AuthLoginUseCase.Params(school, login, password);
        final class OnAuthorizeComplete extends j_2 implements a_2 {
            public OnAuthorizeComplete() {
                super(0);
            }

            public final void navigateToMain() {
                AuthorizationPresenter.getRouter(AuthorizationPresenter.this).navigateTo(Screen.MainScreen.INSTANCE);
            }

            @Override
            public Object b() {
                navigateToMain();
                return m.a;
            }
        }
        // Work runs on the io scheduler and results arrive on the ui scheduler. onDeselect fires
        // on subscription, and onSelect fires from the second registered action.
        e.a.b_2 completable = authLoginUseCase.execute(params).b(getSchedulers().io()).a(getSchedulers().ui()).a(new e.a.b0.e_2<e.a.z.c_2>() {
            @Override
            public final void a(e.a.z.c_2 disposable) {
                AuthorizationPresenter.this.d().onDeselect();
            }
        }).a(new e.a.b0.a_2() {
            @Override
            public final void run() {
                AuthorizationPresenter.this.d().onSelect();
            }
        });
        Intrinsics.b(completable, "authorizeUserUseCase.exe…viewState.hideLoading() }");
        final class OnAuthorizeError extends j_2 implements l_2 {
            public OnAuthorizeError() {
                super(1);
            }

            @Override
            public Object a(Object obj) {
                handleError((Throwable) obj);
                return m.a;
            }

            public final void handleError(Throwable th) {
                Intrinsics.c(th, "it");
                AuthorizationPresenter.this.getErrorHandler().handle(th);
            }
        }
        // The subscription is added to getDisposables. Success navigates to the main screen;
        // errors go to the error handler.
        getDisposables().a(new e.a.z.c_2[]{e.a.g0.b_2.a(completable, new OnAuthorizeError(), new OnAuthorizeComplete())});
    }

    public final void onFieldChanged(AuthorizationEvent authorizationEvent) {
        Intrinsics.c(authorizationEvent, "field");
        if (authorizationEvent instanceof AuthorizationEvent.SchoolField) {
            this.loginState.setSchool(((AuthorizationEvent.SchoolField) authorizationEvent).getValue());
        } else if (authorizationEvent instanceof AuthorizationEvent.LoginField) {
            this.loginState.setLogin(((AuthorizationEvent.LoginField) authorizationEvent).getValue());
        } else if (authorizationEvent instanceof AuthorizationEvent.PasswordField) {
            this.loginState.setPassword(((AuthorizationEvent.PasswordField) authorizationEvent).getValue());
        }
        // Runs for every event, including unknown types that leave loginState unchanged.
        updateLoginState(this.loginState);
    }

    @Override
    public void f() {
        loadAuthEntity();
    }

    public final void openSolreTix() {
        this.router.navigateTo(Screen.ProfileScreen.INSTANCE);
    }

    public final void openSchools() {
        this.router.navigateTo(Screen.SettingsScreen.INSTANCE);
    }

    /**
     * Only school and login are restored, so the password keeps whatever was entered. The button
     * state is not recomputed here.
     */
    public final void loadAuthEntity() {
        t single = this.getAuthEntityUseCase.execute(new GetAuthStateUseCase.Params()).b(getSchedulers().io()).a(getSchedulers().ui());
        Intrinsics.b(single, "getAuthEntityUseCase.exe…bserveOn(schedulers.ui())");
        final class OnLoadAuthEntityError extends j_2 implements l_2 {
            public OnLoadAuthEntityError() {
                super(1);
            }

            @Override
            public Object a(Object obj) {
                handleError((Throwable) obj);
                return m.a;
            }

            public final void handleError(Throwable th) {
                Intrinsics.c(th, "it");
                AuthorizationPresenter.this.getErrorHandler().handle(th);
            }
        }
        final class OnAuthEntityLoaded extends j_2 implements l_2 {
            public OnAuthEntityLoaded() {
                super(1);
            }

            @Override
            public Object a(Object obj) {
                applyAuthEntity((AuthPersistEntity) obj);
                return m.a;
            }

            public final void applyAuthEntity(AuthPersistEntity authPersistEntity) {
                AuthorizationPresenter.getLoginState(AuthorizationPresenter.this).setSchool(authPersistEntity.getSchool());
                AuthorizationPresenter.getLoginState(AuthorizationPresenter.this).setLogin(authPersistEntity.getLogin());
                AuthorizationPresenter presenter = AuthorizationPresenter.this;
                // Pushes the whole model to the view, password included, once both fields are set.
                AuthorizationPresenter.setLoginState(presenter, AuthorizationPresenter.getLoginState(presenter));
            }
        }
        getDisposables().a(new e.a.z.c_2[]{e.a.g0.b_2.a(single, new OnLoadAuthEntityError(), new OnAuthEntityLoaded())});
    }
}
