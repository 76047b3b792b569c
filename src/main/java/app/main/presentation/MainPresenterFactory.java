/*
 * Dagger factory that builds MainPresenter. It passes four dependencies to the constructor, then
 * sets six base-class members through BasePresenterInjector and NotificationsPresenterInjector.
 * Nothing is resolved until get or newInstance runs. Each call asks every provider again, so
 * whether instances are shared depends on the providers. What each provider supplies is given by
 * its type argument, not its field name.
 */
package app.main.presentation;

import app.api.ProfileStore;
import app.api.StringResolver;
import c.e.c.auth.LogoutUseCase;
import app.base.BasePresenterInjector;
import app.base.NotificationsPresenterInjector;
import app.network.errors.ErrorHandler;
import app.navigation2.ScreenRouter;
import app.notification.GetNotificationsUseCase;
import app.notification.GetUnreadCountUseCase;
import app.profile.GetProfileWithPeriodsUseCase;
import app.rx2.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {

    public final Provider<LogoutUseCase> logoutUseCaseProvider;
    public final Provider<GetProfileWithPeriodsUseCase> getProfileUseCaseProvider;
    public final Provider<ProfileStore> notificationRepositoryProvider;
    public final Provider<GetUnreadCountUseCase> requestNotificationsCountUseCaseProvider;
    /**
     * Supplies a CompositeDisposable, which newInstance passes to injectSchedulers.
     */
    public final Provider<io.reactivex.disposables.CompositeDisposable> schedulersProvider;
    /**
     * Supplies the SchedulerProvider, which newInstance passes to injectTracker.
     */
    public final Provider<SchedulerProvider> trackerProvider;
    /**
     * Supplies the ErrorHandler that the presenter's getErrorHandler uses for failed requests.
     */
    public final Provider<ErrorHandler> routerProvider;
    /**
     * Supplies the ScreenRouter, which is set through injectRouter.
     */
    public final Provider<ScreenRouter> navigatorProvider;
    /**
     * Supplies GetNotificationsUseCase, which is set through injectObserveNotificationsUseCase.
     */
    public final Provider<GetNotificationsUseCase> notificationsCountProvider;
    /**
     * Supplies a StringResolver, which is set through injectNotificationsStore.
     */
    public final Provider<StringResolver> sessionProvider;

    /**
     * Only stores the providers; no provider's get is called here.
     */
    public MainPresenterFactory(Provider<LogoutUseCase> logoutUseCaseProvider,
                                Provider<GetProfileWithPeriodsUseCase> getProfileUseCaseProvider,
                                Provider<ProfileStore> notificationRepositoryProvider, Provider<GetUnreadCountUseCase> requestNotificationsCountUseCaseProvider,
                                Provider<io.reactivex.disposables.CompositeDisposable> schedulersProvider,
                                Provider<SchedulerProvider> trackerProvider, Provider<ErrorHandler> routerProvider,
                                Provider<ScreenRouter> navigatorProvider,
                                Provider<GetNotificationsUseCase> notificationsCountProvider, Provider<StringResolver> sessionProvider) {
        this.logoutUseCaseProvider = logoutUseCaseProvider;
        this.getProfileUseCaseProvider = getProfileUseCaseProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.requestNotificationsCountUseCaseProvider = requestNotificationsCountUseCaseProvider;
        this.schedulersProvider = schedulersProvider;
        this.trackerProvider = trackerProvider;
        this.routerProvider = routerProvider;
        this.navigatorProvider = navigatorProvider;
        this.notificationsCountProvider = notificationsCountProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public MainPresenter get() {
        return newInstance(logoutUseCaseProvider, getProfileUseCaseProvider, notificationRepositoryProvider,
                requestNotificationsCountUseCaseProvider, schedulersProvider, trackerProvider, routerProvider,
                navigatorProvider, notificationsCountProvider, sessionProvider);
    }

    /**
     * Static entry point with the same effect as calling the constructor.
     */
    public static MainPresenterFactory create(Provider<LogoutUseCase> logoutUseCaseProvider,
                                              Provider<GetProfileWithPeriodsUseCase> getProfileUseCaseProvider,
                                              Provider<ProfileStore> notificationRepositoryProvider,
                                              Provider<GetUnreadCountUseCase> requestNotificationsCountUseCaseProvider,
                                              Provider<io.reactivex.disposables.CompositeDisposable> schedulersProvider, Provider<SchedulerProvider> trackerProvider,
                                              Provider<ErrorHandler> routerProvider, Provider<ScreenRouter> navigatorProvider,
                                              Provider<GetNotificationsUseCase> notificationsCountProvider, Provider<StringResolver> sessionProvider) {
        return new MainPresenterFactory(logoutUseCaseProvider, getProfileUseCaseProvider, notificationRepositoryProvider,
                requestNotificationsCountUseCaseProvider, schedulersProvider, trackerProvider, routerProvider,
                navigatorProvider, notificationsCountProvider, sessionProvider);
    }

    /**
     * The constructor runs first and the member injections follow. The presenter must not use
     * injected members before this returns; its constructor only assigns its four fields. Provider
     * get calls happen in argument order: first the four constructor providers, then the six
     * member-injection providers.
     */
    public static MainPresenter newInstance(Provider<LogoutUseCase> logoutUseCaseProvider,
                                            Provider<GetProfileWithPeriodsUseCase> getProfileUseCaseProvider,
                                            Provider<ProfileStore> notificationRepositoryProvider,
                                            Provider<GetUnreadCountUseCase> requestNotificationsCountUseCaseProvider,
                                            Provider<io.reactivex.disposables.CompositeDisposable> schedulersProvider,
                                            Provider<SchedulerProvider> trackerProvider,
                                            Provider<ErrorHandler> routerProvider, Provider<ScreenRouter> navigatorProvider,
                                            Provider<GetNotificationsUseCase> notificationsCountProvider,
                                            Provider<StringResolver> sessionProvider) {
        MainPresenter instance = new MainPresenter(logoutUseCaseProvider.get(), getProfileUseCaseProvider.get(),
                notificationRepositoryProvider.get(), requestNotificationsCountUseCaseProvider.get());
        BasePresenterInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePresenterInjector.injectTracker(instance, trackerProvider.get());
        BasePresenterInjector.injectErrorHandler(instance, routerProvider.get());
        NotificationsPresenterInjector.injectRouter(instance, navigatorProvider.get());
        NotificationsPresenterInjector.injectObserveNotificationsUseCase(instance, notificationsCountProvider.get());
        NotificationsPresenterInjector.injectNotificationsStore(instance, sessionProvider.get());
        return instance;
    }
}
