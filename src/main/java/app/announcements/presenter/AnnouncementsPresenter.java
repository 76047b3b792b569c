/*
 * Drives the announcements screen. It pages the announcement list through the use case 20 items at
 * a time, maps each result to view models and pushes them to the view. A second stream keeps the
 * latest announcement in the view up to date. pageDelegate holds the page number shared by
 * loadAnnouncements and refresh: a successful fetch advances it and refresh resets it. The
 * one-shot page load is kept in loadDisposable so refresh and onDestroy can cancel it, while the
 * change stream goes into the inherited disposables. Schedulers, error handler and disposables are
 * inherited and must be injected before the first attach.
 */
package app.announcements.presenter;

import app.announcements.view.AuthView;
import app.base.BasePresenter;
import app.mapper.NewsViewMapper;
import app.navigation2.Screen;
import app.navigation2.ScreenRouter;
import app.ui.model.AnnouncementViewModel;
import app.ui.pagination.PagedListPresenter;

import c.e.c.announcement.GetAnnouncementsUseCase;
import c.e.c.announcement.GetLatestAnnouncementUseCase;
import app.model2.DataWithException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class AnnouncementsPresenter extends BasePresenter<AuthView> {

    public final ScreenRouter router;
    public final GetAnnouncementsUseCase getAnnouncementsUseCase;
    public final PagedListPresenter<AnnouncementViewModel> pageDelegate;
    public final NewsViewMapper announcementMapper;
    public final GetLatestAnnouncementUseCase observeAnnouncementChangesUseCase;
    /**
     * Holds only the latest page request and is not added to getDisposables(), so it is disposed
     * by hand in refresh and onDestroy. It is null until the first loadAnnouncements.
     */
    public Disposable loadDisposable;

    public AnnouncementsPresenter(ScreenRouter router, GetAnnouncementsUseCase getAnnouncementsUseCase,
                                  PagedListPresenter<AnnouncementViewModel> pageDelegate,
                                  NewsViewMapper announcementMapper, GetLatestAnnouncementUseCase observeAnnouncementChangesUseCase) {
        this.router = router;
        this.getAnnouncementsUseCase = getAnnouncementsUseCase;
        this.pageDelegate = pageDelegate;
        this.announcementMapper = announcementMapper;
        this.observeAnnouncementChangesUseCase = observeAnnouncementChangesUseCase;
    }

    @Override
    public void attachView(AuthView view) {
        super.attachView(view);
        // Gives the paging helper the same view state this presenter drives, so both update one
        // view.
        pageDelegate.attachView(getViewState());
    }

    public final void openAnnouncement(AnnouncementViewModel announcement) {
        router.navigateTo(new Screen.AnnouncementScreen(announcement.getId()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Disposable disposable = loadDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onFirstViewAttach() {
        // Subscribes to latest-announcement changes. Mapping runs on the io scheduler and delivery
        // on ui. Errors go to the error handler and each item is upserted in the view. The
        // subscription is added to getDisposables().
        Observable<AnnouncementViewModel> observable = observeAnnouncementChangesUseCase.execute(new GetLatestAnnouncementUseCase.Params())
                .map(announcementMapper::mapNews)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());

        // mask 2 leaves onComplete at its default
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                observable,
                (Function1<Throwable, kotlin.Unit>) throwable -> {
                    getErrorHandler().handle(throwable);
                    return kotlin.Unit.INSTANCE;
                },
                () -> kotlin.Unit.INSTANCE,
                (Function1<AnnouncementViewModel, kotlin.Unit>) announcement -> {
                    getViewState().updateAnnouncement(announcement);
                    return kotlin.Unit.INSTANCE;
                }), getDisposables());
    }

    public final void loadAnnouncements() {
        // Requests page pageDelegate.getPage() with page size 20. nextPage runs on success before
        // mapping, so the page advances even when the result carries a non-null exception. On
        // error it does not advance, so the next call asks for the same page. doOnSubscribe shows
        // the loading state through onDeselect, and doFinally hides it after success, error or
        // dispose.
        Single<DataWithException<List<AnnouncementViewModel>>> single = getAnnouncementsUseCase.execute(new GetAnnouncementsUseCase.Params(20, pageDelegate.getPage()))
                .doOnSuccess(data -> pageDelegate.nextPage())
                .map(it -> new DataWithException<>(
                        announcementMapper.mapNewsList(it.getData()), it.getException()))
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> getViewState().onDeselect())
                .doFinally(() -> getViewState().hideLoading());

        loadDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                single,
                (Function1<Throwable, kotlin.Unit>) throwable -> {
                    getErrorHandler().handle(throwable);
                    return kotlin.Unit.INSTANCE;
                },
                (Function1<DataWithException<List<AnnouncementViewModel>>, kotlin.Unit>) data -> {
                    // Items are published first and any carried exception is reported afterwards,
                    // so a partial page still reaches the view.
                    pageDelegate.publishData(data.getData());
                    Throwable exception = data.getException();
                    if (exception != null) {
                        getErrorHandler().handle(exception);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        );
    }

    public final void subscribeToAnnouncementChanges() {
        // Builds the same stream as onFirstViewAttach. Each call adds one more subscription to
        // getDisposables().
        Observable<AnnouncementViewModel> observable = observeAnnouncementChangesUseCase.execute(new GetLatestAnnouncementUseCase.Params())
                .map(announcementMapper::mapNews)
                .subscribeOn(getSchedulers().io())
                .observeOn(getSchedulers().ui());

        // mask 2 leaves onComplete at its default
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(
                observable,
                (Function1<Throwable, kotlin.Unit>) throwable -> {
                    getErrorHandler().handle(throwable);
                    return kotlin.Unit.INSTANCE;
                },
                () -> kotlin.Unit.INSTANCE,
                (Function1<AnnouncementViewModel, kotlin.Unit>) announcement -> {
                    getViewState().updateAnnouncement(announcement);
                    return kotlin.Unit.INSTANCE;
                }), getDisposables());
    }

    public final void refresh() {
        // Cancelling the pending load first keeps an old request's page from arriving after
        // clearData. Resetting the page makes the reload start from the first page.
        Disposable disposable = loadDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        getViewState().clearData();
        pageDelegate.resetPage();
        loadAnnouncements();
    }
}
