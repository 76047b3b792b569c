/*
 * Builds AnnouncementsPresenter instances from eight f.a.a_2 holders, one per dependency. The
 * first five values go to the presenter constructor. The other three (composite disposable,
 * scheduler provider, error handler) are set afterwards through BasePresenterInjector, because the
 * constructor does not take them. get() delegates to the static newPresenter, which calls get() on
 * every holder each time it runs, so every call yields a new presenter. create is a static route
 * to the constructor with the same argument order.
 */
package app.announcements.presenter;

import app.base.BasePresenterInjector;
import app.mapper.NewsViewMapper;
import app.navigation2.ScreenRouter;
import app.network.errors.ErrorHandler;
import app.ui.model.AnnouncementViewModel;
import app.ui.pagination.PagedListPresenter;

import c.e.c.announcement.GetAnnouncementsUseCase;
import c.e.c.announcement.GetLatestAnnouncementUseCase;
import app.rx2.SchedulerProvider;

public final class AnnouncementsPresenterFactory implements d.d.c_2<AnnouncementsPresenter> {

    /**
     * Each holder is read only when a presenter is built, never when the factory is created.
     */
    public final f.a.a_2<ScreenRouter> routerProvider;
    public final f.a.a_2<GetAnnouncementsUseCase> getAnnouncementsUseCaseProvider;
    public final f.a.a_2<PagedListPresenter<AnnouncementViewModel>> pageDelegateProvider;
    public final f.a.a_2<NewsViewMapper> announcementMapperProvider;
    public final f.a.a_2<GetLatestAnnouncementUseCase> observeAnnouncementChangesUseCaseProvider;
    public final f.a.a_2<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
    public final f.a.a_2<SchedulerProvider> schedulersProvider;
    public final f.a.a_2<ErrorHandler> errorHandlerProvider;

    /**
     * Stores the holders without calling get() on them, so no dependency is fetched until a
     * presenter is requested.
     */
    public AnnouncementsPresenterFactory(f.a.a_2<ScreenRouter> routerProvider,
                                         f.a.a_2<GetAnnouncementsUseCase> getAnnouncementsUseCaseProvider,
                                         f.a.a_2<PagedListPresenter<AnnouncementViewModel>> pageDelegateProvider,
                                         f.a.a_2<NewsViewMapper> announcementMapperProvider,
                                         f.a.a_2<GetLatestAnnouncementUseCase> observeAnnouncementChangesUseCaseProvider,
                                         f.a.a_2<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
                                         f.a.a_2<SchedulerProvider> schedulersProvider,
                                         f.a.a_2<ErrorHandler> errorHandlerProvider) {
        this.routerProvider = routerProvider;
        this.getAnnouncementsUseCaseProvider = getAnnouncementsUseCaseProvider;
        this.pageDelegateProvider = pageDelegateProvider;
        this.announcementMapperProvider = announcementMapperProvider;
        this.observeAnnouncementChangesUseCaseProvider = observeAnnouncementChangesUseCaseProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.schedulersProvider = schedulersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Argument order must match the constructor. Because all eight type arguments differ, a
     * swapped pair does not compile.
     */
    public static AnnouncementsPresenterFactory create(f.a.a_2<ScreenRouter> routerProvider,
                                                       f.a.a_2<GetAnnouncementsUseCase> getAnnouncementsUseCaseProvider,
                                                       f.a.a_2<PagedListPresenter<AnnouncementViewModel>> pageDelegateProvider,
                                                       f.a.a_2<NewsViewMapper> announcementMapperProvider,
                                                       f.a.a_2<GetLatestAnnouncementUseCase> observeAnnouncementChangesUseCaseProvider,
                                                       f.a.a_2<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
                                                       f.a.a_2<SchedulerProvider> schedulersProvider,
                                                       f.a.a_2<ErrorHandler> errorHandlerProvider) {
        return new AnnouncementsPresenterFactory(routerProvider, getAnnouncementsUseCaseProvider, pageDelegateProvider,
                announcementMapperProvider, observeAnnouncementChangesUseCaseProvider,
                compositeDisposableProvider, schedulersProvider, errorHandlerProvider);
    }

    public static AnnouncementsPresenter newPresenter(f.a.a_2<ScreenRouter> routerProvider,
                                                      f.a.a_2<GetAnnouncementsUseCase> getAnnouncementsUseCaseProvider,
                                                      f.a.a_2<PagedListPresenter<AnnouncementViewModel>> pageDelegateProvider,
                                                      f.a.a_2<NewsViewMapper> announcementMapperProvider,
                                                      f.a.a_2<GetLatestAnnouncementUseCase> observeAnnouncementChangesUseCaseProvider,
                                                      f.a.a_2<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
                                                      f.a.a_2<SchedulerProvider> schedulersProvider,
                                                      f.a.a_2<ErrorHandler> errorHandlerProvider) {
        // Constructor dependencies come first. The presenter is not ready until the three inject
        // calls below have run, because its Rx methods read the schedulers, error handler and
        // disposables those calls set.
        AnnouncementsPresenter instance = new AnnouncementsPresenter(routerProvider.get(), getAnnouncementsUseCaseProvider.get(),
                pageDelegateProvider.get(), announcementMapperProvider.get(), observeAnnouncementChangesUseCaseProvider.get());
        // All three setters must finish before onFirstViewAttach or loadAnnouncements runs on this
        // instance.
        BasePresenterInjector.injectDisposables(instance, compositeDisposableProvider.get());
        BasePresenterInjector.injectSchedulerProvider(instance, schedulersProvider.get());
        BasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    @Override
    public AnnouncementsPresenter get() {
        // Passes this factory's own holders to newPresenter, so repeated calls build separate
        // presenters and fetch each dependency again.
        return newPresenter(routerProvider, getAnnouncementsUseCaseProvider, pageDelegateProvider,
                announcementMapperProvider, observeAnnouncementChangesUseCaseProvider,
                compositeDisposableProvider, schedulersProvider, errorHandlerProvider);
    }
}
