/*
 * Builds AuthorizationPresenter instances from six injected holders. The router and the two use
 * cases go to the constructor, and the other three are set afterwards through
 * BasePresenterInjector. schedulersProvider supplies the CompositeDisposable, trackerProvider the
 * SchedulerProvider and storageProvider the ErrorHandler.
 */
package app.feature.authorization.presenter;

import app.base.BasePresenterInjector;
import app.network.errors.ErrorHandler;
import app.navigation2.ScreenRouter;

import c.e.c.auth.AuthLoginUseCase;
import c.e.c.auth.GetAuthStateUseCase;
import app.rx2.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import f.a.a_2;

public final class AuthorizationPresenterFactory implements d.d.c_2<AuthorizationPresenter> {
    public final a_2<AuthLoginUseCase> authorizeUserUseCaseProvider;
    public final a_2<GetAuthStateUseCase> getAuthEntityUseCaseProvider;
    public final a_2<ScreenRouter> routerProvider;
    public final a_2<CompositeDisposable> schedulersProvider;
    public final a_2<ErrorHandler> storageProvider;
    public final a_2<SchedulerProvider> trackerProvider;

    public AuthorizationPresenterFactory(a_2<ScreenRouter> routerProvider, a_2<AuthLoginUseCase> authorizeUserUseCaseProvider, a_2<GetAuthStateUseCase> getAuthEntityUseCaseProvider, a_2<CompositeDisposable> schedulersProvider, a_2<SchedulerProvider> trackerProvider, a_2<ErrorHandler> storageProvider) {
        this.routerProvider = routerProvider;
        this.authorizeUserUseCaseProvider = authorizeUserUseCaseProvider;
        this.getAuthEntityUseCaseProvider = getAuthEntityUseCaseProvider;
        this.schedulersProvider = schedulersProvider;
        this.trackerProvider = trackerProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * A static entry point that only wraps the constructor. It resolves nothing, so get() is not
     * called on any holder here.
     */
    public static AuthorizationPresenterFactory create(a_2<ScreenRouter> routerProvider, a_2<AuthLoginUseCase> authorizeUserUseCaseProvider, a_2<GetAuthStateUseCase> getAuthEntityUseCaseProvider, a_2<CompositeDisposable> schedulersProvider, a_2<SchedulerProvider> trackerProvider, a_2<ErrorHandler> storageProvider) {
        AuthorizationPresenterFactory authorizationPresenterFactory = new AuthorizationPresenterFactory(routerProvider, authorizeUserUseCaseProvider, getAuthEntityUseCaseProvider, schedulersProvider, trackerProvider, storageProvider);
        return authorizationPresenterFactory;
    }

    /**
     * Calls get() on each of the six holders once and returns a newly constructed presenter. The
     * constructor runs first and the three injections follow, so disposables, schedulers and error
     * handler are unset while the constructor runs; the shown constructor uses none of them.
     */
    public static AuthorizationPresenter provideAuthorizationPresenter(a_2<ScreenRouter> routerProvider, a_2<AuthLoginUseCase> authorizeUserUseCaseProvider, a_2<GetAuthStateUseCase> getAuthEntityUseCaseProvider, a_2<CompositeDisposable> schedulersProvider, a_2<SchedulerProvider> trackerProvider, a_2<ErrorHandler> storageProvider) {
        AuthorizationPresenter authorizationPresenter = new AuthorizationPresenter(routerProvider.get(), authorizeUserUseCaseProvider.get(), getAuthEntityUseCaseProvider.get());
        BasePresenterInjector.injectDisposables(authorizationPresenter, schedulersProvider.get());
        BasePresenterInjector.injectSchedulers(authorizationPresenter, trackerProvider.get());
        BasePresenterInjector.injectErrorHandler(authorizationPresenter, storageProvider.get());
        return authorizationPresenter;
    }

    /**
     * Delegates to the static method with the stored holders, so each call yields a new presenter.
     */
    @Override
    public AuthorizationPresenter get() {
        return provideAuthorizationPresenter(this.routerProvider, this.authorizeUserUseCaseProvider, this.getAuthEntityUseCaseProvider, this.schedulersProvider, this.trackerProvider, this.storageProvider);
    }
}
