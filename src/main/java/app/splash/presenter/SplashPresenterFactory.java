/*
 * Factory that holds one provider per dependency and builds a new SplashPresenter on each get().
 * The router, use case and profile API go through the constructor. The disposables, schedulers and
 * error handler are then field-injected through BasePresenterInjector. The provider names do not
 * match what they supply: schedulersProvider gives a CompositeDisposable, analyticsProvider gives
 * a SchedulerProvider, and settingsProvider gives an ErrorHandler.
 */
package app.splash.presenter;

import app.base.BasePresenterInjector;
import app.network.errors.ErrorHandler;
import app.navigation2.ScreenRouter;
import app.rx2.SchedulerProvider;
import app.api.ProfileApi;
import c.e.c.auth.IsLoggedInUseCase;

import d.d.Factory;

import io.reactivex.disposables.CompositeDisposable;

import f.a.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
	public final Provider<ScreenRouter> routerProvider;
    public final Provider<IsLoggedInUseCase> checkUserAuthorizedUseCaseProvider;
    public final Provider<ProfileApi> profileRepositoryProvider;

	/**
	 * Supplies the CompositeDisposable injected as the presenter's disposables.
	 */
	public final Provider<CompositeDisposable> schedulersProvider;
	/**
	 * Supplies the SchedulerProvider that checkAuthorization uses for its io and ui schedulers.
	 */
	public final Provider<SchedulerProvider> analyticsProvider;
	/**
	 * Supplies the ErrorHandler injected into the base presenter.
	 */
	public final Provider<ErrorHandler> settingsProvider;


	public SplashPresenterFactory(Provider<ScreenRouter> routerProvider, Provider<IsLoggedInUseCase> checkUserAuthorizedUseCaseProvider,
								  Provider<ProfileApi> profileRepositoryProvider, Provider<CompositeDisposable> schedulersProvider,
								  Provider<SchedulerProvider> analyticsProvider, Provider<ErrorHandler> settingsProvider) {
		this.routerProvider = routerProvider;
        this.checkUserAuthorizedUseCaseProvider = checkUserAuthorizedUseCaseProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
		this.analyticsProvider = analyticsProvider;
		this.settingsProvider = settingsProvider;
	}

	public static SplashPresenterFactory create(Provider<ScreenRouter> routerProvider, Provider<IsLoggedInUseCase> checkUserAuthorizedUseCaseProvider,
												Provider<ProfileApi> profileRepositoryProvider, Provider<CompositeDisposable> schedulersProvider,
												Provider<SchedulerProvider> analyticsProvider, Provider<ErrorHandler> settingsProvider) {
		return new SplashPresenterFactory(routerProvider, checkUserAuthorizedUseCaseProvider,
				profileRepositoryProvider, schedulersProvider,
					analyticsProvider, settingsProvider);
	}


	public static SplashPresenter newInstance(Provider<ScreenRouter> routerProvider, Provider<IsLoggedInUseCase> checkUserAuthorizedUseCaseProvider,
											  Provider<ProfileApi> profileRepositoryProvider, Provider<CompositeDisposable> schedulersProvider,
											  Provider<SchedulerProvider> analyticsProvider, Provider<ErrorHandler> settingsProvider) {
		// Each provider's get() is called once per presenter built.
		SplashPresenter splashPresenter = new SplashPresenter(routerProvider.get(), checkUserAuthorizedUseCaseProvider.get(),
				profileRepositoryProvider.get());
		// These injections must finish before checkAuthorization runs, because it reads
		// getSchedulers() and getDisposables().
		BasePresenterInjector.injectDisposables(splashPresenter, schedulersProvider.get());
		BasePresenterInjector.injectSchedulers(splashPresenter, analyticsProvider.get());
		BasePresenterInjector.injectErrorHandler(splashPresenter, settingsProvider.get());
		return splashPresenter;
	}

	@Override
	public SplashPresenter get() {
		// Delegates to newInstance, so every get() call returns a newly built presenter.
		return newInstance(routerProvider, checkUserAuthorizedUseCaseProvider,
				profileRepositoryProvider, schedulersProvider,
				analyticsProvider, settingsProvider);
	}
}
