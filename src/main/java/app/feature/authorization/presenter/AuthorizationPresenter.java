/*
 * Drives the login screen by keeping a mutable LoginViewModel in step with field edits. It enables
 * the login button only when all three fields are filled, runs the login use case, and moves to
 * the main screen on success. On first attach it loads the stored auth entity and fills school and
 * login from it. Use-case work subscribes on the io scheduler and delivers on the ui scheduler,
 * each subscription goes into the inherited disposables, and failures go to the inherited error
 * handler. These inherited parts are set by the factory right after construction.
 */
package app.feature.authorization.presenter;

import app.base.BasePresenter;
import app.feature.authorization.view.AuthorizationView;
import app.navigation2.Screen;
import app.navigation2.ScreenRouter;
import app.ui.model.LoginViewModel;

import c.e.c.auth.AuthLoginUseCase;
import c.e.c.auth.GetAuthStateUseCase;
import app.model2.AuthPersistEntity;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import g.r.d.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class AuthorizationPresenter extends BasePresenter<AuthorizationView> {
    public final AuthLoginUseCase authorizeUserUseCase;
    public final GetAuthStateUseCase getAuthEntityUseCase;
    /**
     * The single model shared by field edits, the stored-entity load and authorizeUser. The field
     * is final, so the model is updated in place and never replaced.
     */
    public final LoginViewModel loginState;
    public final ScreenRouter router;

    public AuthorizationPresenter(ScreenRouter screenRouter, AuthLoginUseCase authLoginUseCase, GetAuthStateUseCase getAuthStateUseCase) {
        Intrinsics.c(screenRouter, "router");
        Intrinsics.c(authLoginUseCase, "authorizeUserUseCase");
        Intrinsics.c(getAuthStateUseCase, "getAuthEntityUseCase");
        this.router = screenRouter;
        this.authorizeUserUseCase = authLoginUseCase;
        this.getAuthEntityUseCase = getAuthStateUseCase;
        this.loginState = new LoginViewModel((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    /**
     * Static accessors used by the local callback classes inside authorizeUser and loadAuthEntity.
     */
    public static final LoginViewModel getLoginState(AuthorizationPresenter authorizationPresenter) {
        return authorizationPresenter.loginState;
    }

    public static final ScreenRouter getRouter(AuthorizationPresenter authorizationPresenter) {
        return authorizationPresenter.router;
    }

    /**
     * Does not assign loginState. It only passes the given model to showLoginState, which sends it
     * to the view state.
     */
    public static final void setLoginState(AuthorizationPresenter authorizationPresenter, LoginViewModel loginViewModel) {
        authorizationPresenter.showLoginState(loginViewModel);
    }

    public final void showLoginState(LoginViewModel loginViewModel) {
        getViewState().setLoginViewModel(loginViewModel);
    }

    /**
     * Enables the button only if school, login and password are all non-empty. For example, school
     * "S", login "" and password "p" gives enableLoginButton(false).
     */
    public final void updateLoginState(LoginViewModel loginViewModel) {
        if ((loginViewModel.getSchool().length() == 0) || (loginViewModel.getLogin().length() == 0) || (loginViewModel.getPassword().length() == 0)) {
            getViewState().enableLoginButton(false);
        } else {
            getViewState().enableLoginButton(true);
        }
    }

    /**
     * Reads the three fields into locals at call time, so edits made after this call do not change
     * the request already built.
     */
    public final void authorizeUser() {
        AuthLoginUseCase authLoginUseCase = this.authorizeUserUseCase;
        String school = this.loginState.getSchool();
        String login = this.loginState.getLogin();
        String password = this.loginState.getPassword();
        AuthLoginUseCase.Params params = new AuthLoginUseCase.Params(school, login, password);
        final class OnAuthorizeComplete extends Lambda implements Function0 {
            public OnAuthorizeComplete() {
                super(0);
            }

            /**
             * Runs only when the login Completable completes without error.
             */
            public final void navigateToMain() {
                AuthorizationPresenter.getRouter(AuthorizationPresenter.this).navigateTo(Screen.MainScreen.INSTANCE);
            }

            @Override
            public Object invoke() {
                navigateToMain();
                return Unit.INSTANCE;
            }
        }
        // doOnSubscribe calls the view's onDeselect as the subscription starts. doFinally calls
        // onSelect once the Completable completes, fails or is disposed, so each attempt that
        // starts also ends with onSelect.
        io.reactivex.Completable completable = authLoginUseCase.execute(params).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui()).doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>() {
            @Override
            public final void accept(io.reactivex.disposables.Disposable disposable) {
                AuthorizationPresenter.this.getViewState().onDeselect();
            }
        }).doFinally(new io.reactivex.functions.Action() {
            @Override
            public final void run() {
                AuthorizationPresenter.this.getViewState().onSelect();
            }
        });
        Intrinsics.b(completable, "authorizeUserUseCase.exe…viewState.hideLoading() }");
        final class OnAuthorizeError extends Lambda implements Function1 {
            public OnAuthorizeError() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                handleError((Throwable) obj);
                return Unit.INSTANCE;
            }

            public final void handleError(Throwable th) {
                Intrinsics.c(th, "it");
                AuthorizationPresenter.this.getErrorHandler().handle(th);
            }
        }
        // The error handler and the completion handler are passed in that order. The resulting
        // Disposable is added to getDisposables(), so disposing that container also disposes a
        // pending login.
        getDisposables().addAll(new io.reactivex.disposables.Disposable[]{io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completable, new OnAuthorizeError(), new OnAuthorizeComplete())});
    }

    /**
     * Overwrites just the field named by the event's subclass, then re-evaluates the button from
     * all three fields. An event of any other subclass changes nothing but still triggers the
     * check.
     */
    public final void onFieldChanged(AuthorizationEvent authorizationEvent) {
        Intrinsics.c(authorizationEvent, "field");
        if (authorizationEvent instanceof AuthorizationEvent.SchoolField) {
            this.loginState.setSchool(((AuthorizationEvent.SchoolField) authorizationEvent).getValue());
        } else if (authorizationEvent instanceof AuthorizationEvent.LoginField) {
            this.loginState.setLogin(((AuthorizationEvent.LoginField) authorizationEvent).getValue());
        } else if (authorizationEvent instanceof AuthorizationEvent.PasswordField) {
            this.loginState.setPassword(((AuthorizationEvent.PasswordField) authorizationEvent).getValue());
        }
        updateLoginState(this.loginState);
    }

    /**
     * Loading the stored entity happens once, when the first view attaches.
     */
    @Override
    public void onFirstViewAttach() {
        loadAuthEntity();
    }

    public final void openSolreTix() {
        this.router.navigateTo(Screen.SolreTixScreen.INSTANCE);
    }

    public final void openSchools() {
        this.router.navigateTo(Screen.SchoolsScreen.INSTANCE);
    }

    /**
     * Uses empty GetAuthStateUseCase.Params. On success it fills school and login from the stored
     * entity, leaves the password as it was, and sends the model to the view without calling
     * updateLoginState.
     */
    public final void loadAuthEntity() {
        Single single = this.getAuthEntityUseCase.execute(new GetAuthStateUseCase.Params()).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());
        Intrinsics.b(single, "getAuthEntityUseCase.exe…bserveOn(schedulers.ui())");
        final class OnLoadAuthEntityError extends Lambda implements Function1 {
            public OnLoadAuthEntityError() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                handleError((Throwable) obj);
                return Unit.INSTANCE;
            }

            public final void handleError(Throwable th) {
                Intrinsics.c(th, "it");
                AuthorizationPresenter.this.getErrorHandler().handle(th);
            }
        }
        final class OnAuthEntityLoaded extends Lambda implements Function1 {
            public OnAuthEntityLoaded() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                applyAuthEntity((AuthPersistEntity) obj);
                return Unit.INSTANCE;
            }

            public final void applyAuthEntity(AuthPersistEntity authPersistEntity) {
                AuthorizationPresenter.getLoginState(AuthorizationPresenter.this).setSchool(authPersistEntity.getSchool());
                // The entity's userName becomes the login field.
                AuthorizationPresenter.getLoginState(AuthorizationPresenter.this).setLogin(authPersistEntity.getUserName());
                AuthorizationPresenter presenter = AuthorizationPresenter.this;
                AuthorizationPresenter.setLoginState(presenter, AuthorizationPresenter.getLoginState(presenter));
            }
        }
        getDisposables().addAll(new io.reactivex.disposables.Disposable[]{io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single, new OnLoadAuthEntityError(), new OnAuthEntityLoaded())});
    }
}
