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

import e.a.m;
import e.a.t;
import e.a.z.c_2;

import g.r.c.l_2;

import java.util.List;

/**
 * Drives the announcements list: paged loading through pageDelegate, plus updates to single
 * announcements from observeAnnouncementChangesUseCase.
 */
public final class AnnouncementsPresenter extends BasePresenter<AuthView> {

    public final ScreenRouter router;
    public final GetAnnouncementsUseCase getAnnouncementsUseCase;
    public final PagedListPresenter<AnnouncementViewModel> pageDelegate;
    public final NewsViewMapper announcementMapper;
    public final GetLatestAnnouncementUseCase observeAnnouncementChangesUseCase;
    public c_2 loadDisposable;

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
    public void a(AuthView view) {
        super.a(view);
        // Runs on every call to a(view), so each attach adds another change subscription.
        subscribeToAnnouncementChanges();
        pageDelegate.attachView(d());
    }

    public final void openAnnouncement(AnnouncementViewModel announcement) {
        // Only the id is passed on; the target screen gets nothing else from the list item.
        router.navigateTo(new Screen.AnnouncementScreen(announcement.getId()));
    }

    @Override
    public void e() {
        super.e();
        // loadDisposable stays null until loadAnnouncements has run once, hence the check.
        c_2 disposable = loadDisposable;
        if (disposable != null) {
            disposable.b();
        }
    }

    @Override
    public void f() {
        // Same chain as subscribeToAnnouncementChanges. Each call starts another independent
        // subscription.
        m<AnnouncementViewModel> observable = observeAnnouncementChangesUseCase.execute(new GetLatestAnnouncementUseCase.Params())
                .c(announcementMapper::mapNews)
                .b(getSchedulers().io())
                .a(getSchedulers().ui());

        // mask 2 leaves onComplete at its default
        e.a.g0.a_2.a(e.a.g0.b_2.a(
                observable,
                (l_2<Throwable, g.m>) throwable -> {
                    // Errors go to the shared handler only; the list on screen is left as it is.
                    getErrorHandler().handle(throwable);
                    return g.m.a;
                },
                null,
                (l_2<AnnouncementViewModel, g.m>) announcement -> {
                    d().updateAnnouncement(announcement);
                    return g.m.a;
                },
                2,
                null), getDisposables());
    }

    public final void loadAnnouncements() {
        // Page size is fixed at 20. getPage() is read when the request is built, before the chain
        // calls nextPage(). For example, page 3 is requested and nextPage() follows.
        t<DataWithException<List<AnnouncementViewModel>>> single = getAnnouncementsUseCase.execute(new GetAnnouncementsUseCase.Params(20, pageDelegate.getPage()))
                .c(data -> pageDelegate.nextPage())
                .e(it -> new DataWithException<>(
                        announcementMapper.mapNewsList(it.getData()), it.getException()))
                .a(getSchedulers().ui())
                .b(disposable -> d().onDeselect())
                .a(() -> d().hideLoading());

        // Kept so that refresh() and e() can call b() on the load that is still running.
        loadDisposable = e.a.g0.b_2.a(
                single,
                (l_2<Throwable, g.m>) throwable -> {
                    getErrorHandler().handle(throwable);
                    return g.m.a;
                },
                (l_2<DataWithException<List<AnnouncementViewModel>>, g.m>) data -> {
                    // A partial result still publishes its items. A non-null exception is reported
                    // afterwards, so one page can produce both data and an error.
                    pageDelegate.publishData(data.getData());
                    Throwable exception = data.getException();
                    if (exception != null) {
                        getErrorHandler().handle(exception);
                    }
                    return g.m.a;
                }
        );
    }

    public final void subscribeToAnnouncementChanges() {
        m<AnnouncementViewModel> observable = observeAnnouncementChangesUseCase.execute(new GetLatestAnnouncementUseCase.Params())
                .c(announcementMapper::mapNews)
                .b(getSchedulers().io())
                .a(getSchedulers().ui());

        // mask 2 leaves onComplete at its default
        e.a.g0.a_2.a(e.a.g0.b_2.a(
                observable,
                (l_2<Throwable, g.m>) throwable -> {
                    getErrorHandler().handle(throwable);
                    return g.m.a;
                },
                null,
                (l_2<AnnouncementViewModel, g.m>) announcement -> {
                    d().updateAnnouncement(announcement);
                    return g.m.a;
                },
                2,
                null), getDisposables());
    }

    public final void refresh() {
        // b() on the pending load comes first. resetPage() must precede loadAnnouncements, because
        // the new request reads getPage() when it is built.
        c_2 disposable = loadDisposable;
        if (disposable != null) {
            disposable.b();
        }
        d().clearData();
        pageDelegate.resetPage();
        loadAnnouncements();
    }
}
