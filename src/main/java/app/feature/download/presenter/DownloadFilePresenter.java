package app.feature.download.presenter;

import app.base.BasePresenter;
import app.feature.download.view.DownloadDialogView;

import domain.repository.FileRepository;

import g.m;
import g.r.c.l_2;
import g.r.d.i_2;
import g.r.d.j_2;

public final class DownloadFilePresenter extends BasePresenter<DownloadDialogView> {
    public final FileRepository fileRepository;
    public final String link;

    /**
     * Each call starts a separate download of the same link, so repeated taps start repeated
     * downloads.
     */
    public final void downloadFile() {
        e.a.b_2 completable = this.fileRepository.downloadFile(this.link).b(getSchedulers().ui()).a(getSchedulers().ui());
        i_2.b(completable, "fileRepository.downloadF…bserveOn(schedulers.ui())");
        final class ErrorCallback extends j_2 implements l_2 {
            public ErrorCallback() {
                super(1);
            }

            @Override
            public Object a(Object o) {
                a((Throwable) o);
                return m.a;
            }

            /**
             * Every error, whatever its type, is passed on to the presenter's error handler.
             */
            public final void a(Throwable it) {
                i_2.c(it, "it");
                DownloadFilePresenter.this.getErrorHandler().handle(it);
            }
        }
        // subscribe with an error callback only and keep the subscription in the presenter's disposables
        e.a.g0.a_2.a(e.a.g0.b_2.a(completable, new ErrorCallback(), null, 2, null), getDisposables());
    }

    /**
     * The link is fixed for the presenter's lifetime; a different link needs a new presenter.
     */
    public DownloadFilePresenter(FileRepository fileRepository, String link) {
        i_2.c(fileRepository, "fileRepository");
        i_2.c(link, "link");
        this.fileRepository = fileRepository;
        this.link = link;
    }
}
