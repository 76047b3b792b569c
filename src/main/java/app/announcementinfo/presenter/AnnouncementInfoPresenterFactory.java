/*
 * Builds AnnouncementInfoPresenter instances from ten a_2 objects, and does all of its work in
 * get(). create and the constructor only store the a_2 objects. Every get() goes through
 * newInstance, which calls get() on each a_2 and passes four of the values to the presenter
 * constructor. The other six go to setter methods on BasePresenterInjector and
 * NotificationsPresenterInjector. Because values are resolved on every call, two get() calls yield
 * two separate presenters, each holding whatever the a_2 objects returned at that moment.
 */
package app.announcementinfo.presenter;

import c.e.c.announcement.GetAnnouncementUseCase;
import app.api.MessageApi;
import app.api.StringResolver;
import app.base.BasePresenterInjector;
import app.base.NotificationsPresenterInjector;
import app.mapper.NewsViewMapper;
import app.navigation2.ScreenRouter;
import app.network.errors.ErrorHandler;
import app.notification.GetNotificationsUseCase;
import app.rx2.SchedulerProvider;

import d.d.c_2;
import io.reactivex.disposables.CompositeDisposable;
import f.a.a_2;

public final class AnnouncementInfoPresenterFactory implements c_2<AnnouncementInfoPresenter> {

    public final a_2<String> announcementIdProvider;
    public final a_2<GetAnnouncementUseCase> announcementInfoUseCaseProvider;
    public final a_2<MessageApi> announcementRepositoryProvider;
    public final a_2<NewsViewMapper> announcementMapperProvider;
    public final a_2<CompositeDisposable> schedulersProvider;
    public final a_2<SchedulerProvider> userDataProvider;
    public final a_2<ErrorHandler> loggerProvider;
    public final a_2<ScreenRouter> routerProvider;
    public final a_2<GetNotificationsUseCase> errorHandlerProvider;
    public final a_2<StringResolver> dataRepositoryProvider;

    /**
     * Equivalent to calling the constructor; no a_2 is resolved until get() is called.
     */
    public static AnnouncementInfoPresenterFactory create(
            a_2<String> announcementIdProvider,
            a_2<GetAnnouncementUseCase> announcementInfoUseCaseProvider,
            a_2<MessageApi> announcementRepositoryProvider,
            a_2<NewsViewMapper> announcementMapperProvider,
            a_2<CompositeDisposable> schedulersProvider,
            a_2<SchedulerProvider> userDataProvider,
            a_2<ErrorHandler> loggerProvider,
            a_2<ScreenRouter> routerProvider,
            a_2<GetNotificationsUseCase> errorHandlerProvider,
            a_2<StringResolver> dataRepositoryProvider) {
        return new AnnouncementInfoPresenterFactory(
                announcementIdProvider,
                announcementInfoUseCaseProvider,
                announcementRepositoryProvider,
                announcementMapperProvider,
                schedulersProvider,
                userDataProvider,
                loggerProvider,
                routerProvider,
                errorHandlerProvider,
                dataRepositoryProvider);
    }

    /**
     * Match each a_2 to its setter by type parameter, not by field name. CompositeDisposable goes
     * to injectSchedulers, SchedulerProvider to injectSchedulerProvider, and ErrorHandler to
     * injectErrorHandler. ScreenRouter goes to injectRouter, GetNotificationsUseCase to
     * injectObserveNotificationsUseCase, and StringResolver to injectNotificationsStore. The
     * presenter is constructed first, so none of these six values are in place while its
     * constructor runs.
     */
    public static AnnouncementInfoPresenter newInstance(
            a_2<String> announcementIdProvider,
            a_2<GetAnnouncementUseCase> announcementInfoUseCaseProvider,
            a_2<MessageApi> announcementRepositoryProvider,
            a_2<NewsViewMapper> announcementMapperProvider,
            a_2<CompositeDisposable> schedulersProvider,
            a_2<SchedulerProvider> userDataProvider,
            a_2<ErrorHandler> loggerProvider,
            a_2<ScreenRouter> routerProvider,
            a_2<GetNotificationsUseCase> errorHandlerProvider,
            a_2<StringResolver> dataRepositoryProvider) {
        AnnouncementInfoPresenter instance = new AnnouncementInfoPresenter(
                announcementIdProvider.get(),
                announcementInfoUseCaseProvider.get(),
                announcementRepositoryProvider.get(),
                announcementMapperProvider.get());

        // The three BasePresenterInjector calls run before the three
        // NotificationsPresenterInjector calls, and each a_2 is read exactly once per presenter
        // built.
        BasePresenterInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePresenterInjector.injectSchedulerProvider(instance, userDataProvider.get());
        BasePresenterInjector.injectErrorHandler(instance, loggerProvider.get());
        NotificationsPresenterInjector.injectRouter(instance, routerProvider.get());
        NotificationsPresenterInjector.injectObserveNotificationsUseCase(instance, errorHandlerProvider.get());
        NotificationsPresenterInjector.injectNotificationsStore(instance, dataRepositoryProvider.get());

        return instance;
    }

    /**
     * Only stores the ten a_2 objects without calling get() on them, so nothing is resolved when
     * the factory itself is built.
     */
    public AnnouncementInfoPresenterFactory(
            a_2<String> announcementIdProvider,
            a_2<GetAnnouncementUseCase> announcementInfoUseCaseProvider,
            a_2<MessageApi> announcementRepositoryProvider,
            a_2<NewsViewMapper> announcementMapperProvider,
            a_2<CompositeDisposable> schedulersProvider,
            a_2<SchedulerProvider> userDataProvider,
            a_2<ErrorHandler> loggerProvider,
            a_2<ScreenRouter> routerProvider,
            a_2<GetNotificationsUseCase> errorHandlerProvider,
            a_2<StringResolver> dataRepositoryProvider) {
        this.announcementIdProvider = announcementIdProvider;

        this.announcementInfoUseCaseProvider = announcementInfoUseCaseProvider;
        this.announcementRepositoryProvider = announcementRepositoryProvider;

        this.announcementMapperProvider = announcementMapperProvider;
        this.schedulersProvider = schedulersProvider;
        this.userDataProvider = userDataProvider;
        this.loggerProvider = loggerProvider;
        this.routerProvider = routerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    @Override
    public AnnouncementInfoPresenter get() {
        return newInstance(
                announcementIdProvider,
                announcementInfoUseCaseProvider,
                announcementRepositoryProvider,
                announcementMapperProvider,
                schedulersProvider,
                userDataProvider,
                loggerProvider,
                routerProvider,
                errorHandlerProvider,
                dataRepositoryProvider);
    }
}
