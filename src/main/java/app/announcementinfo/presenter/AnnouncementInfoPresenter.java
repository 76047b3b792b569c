package app.announcementinfo.presenter;

import c.e.c.announcement.GetAnnouncementUseCase;
import app.announcementinfo.view.AnnouncementInfoView;
import app.api.MessageApi;
import app.base.NotificationsPresenter;
import app.mapper.NewsViewMapper;
import app.model2.AnnouncementEntity;
import app.model2.DataWithException;
import app.navigation2.Screen;
import app.ui.model.AnnouncementViewModel;

import e.a.b0.e_2;
import e.a.b0.f_2;
import e.a.g0.a_2;
import e.a.g0.b_2;
import e.a.t;
import e.a.z.c_2;

import g.m;
import g.r.c.l_2;

public final class AnnouncementInfoPresenter extends NotificationsPresenter<AnnouncementInfoView> {

    public final String announcementId;
    public final GetAnnouncementUseCase getAnnouncementInfoUseCase;
    public final NewsViewMapper announcementMapper;

    public AnnouncementInfoPresenter(String announcementId, GetAnnouncementUseCase getAnnouncementInfoUseCase, MessageApi announcementRepository, NewsViewMapper announcementMapper) {
        this.announcementId = announcementId;
        this.getAnnouncementInfoUseCase = getAnnouncementInfoUseCase;
        this.announcementMapper = announcementMapper;
    }

    public final void openLink(String link) {
        getRouter().navigateTo(new Screen.WebScreen(link));
    }

    /**
     * Triggers the announcement load for announcementId.
     */
    @Override
    public void f() {
        this.loadAnnouncementInfo();
    }

    public final void retry() {
        getRouter().navigateBack();
    }


    /**
     * Each call starts a new request. Results go to the view and errors go to getErrorHandler().
     */
    public final void loadAnnouncementInfo() {
        t<DataWithException<AnnouncementViewModel>> request = this.getAnnouncementInfoUseCase.execute(new GetAnnouncementUseCase.Params(this.announcementId))
                .e(new f_2<DataWithException<AnnouncementEntity>, DataWithException<AnnouncementViewModel>>() {
                    @Override
                    public final DataWithException<AnnouncementViewModel> a(DataWithException<AnnouncementEntity> it) {
                        // The exception travels next to the mapped data instead of failing the
                        // stream. A partial result therefore reaches the success branch below, not
                        // the error branch.
                        return new DataWithException<>(announcementMapper.mapNews(it.getData()), it.getException());
                    }
                })
                .b(getSchedulers().io())
                .a(getSchedulers().main())
                .b(new e_2<c_2>() {
                    @Override
                    public final void a(c_2 disposable) {
                        AnnouncementInfoPresenter.this.d().showLoading();
                    }
                })
                .a(new e.a.b0.a_2() {
                    @Override
                    public final void run() {
                        AnnouncementInfoPresenter.this.d().hideLoading();
                    }
                });

        // The subscription goes into getDisposables(), so its lifetime follows that collection.
        a_2.a(b_2.a(request, new l_2() {
            @Override
            public Object a(Object error) {
                // Stream errors go only to the error handler; showInfo is not called on this path.
                AnnouncementInfoPresenter.this.getErrorHandler().handle((Throwable) error);
                return m.a;
            }
        }, new l_2() {
            @Override
            @SuppressWarnings("unchecked")
            public Object a(Object value) {
                DataWithException<AnnouncementViewModel> result = (DataWithException<AnnouncementViewModel>) value;
                AnnouncementInfoPresenter.this.d().showInfo(result.getData());
                // Data may come together with an error: show what was loaded and still report the error
                Throwable exception = result.getException();
                if (exception != null) {
                    AnnouncementInfoPresenter.this.getErrorHandler().handle(exception);
                }
                return m.a;
            }
        }), this.getDisposables());
    }
}
