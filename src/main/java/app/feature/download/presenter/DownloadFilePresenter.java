package app.feature.download.presenter;

import app.base.BasePresenter;
import app.feature.download.view.DownloadDialogView;

import domain.repository.FileRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import g.r.d.i_2;
import kotlin.jvm.internal.Lambda;

public final class DownloadFilePresenter extends BasePresenter<DownloadDialogView> {
    public final FileRepository fileRepository;
    public final String link;

    /**
     * Each call starts a separate download of the same link, so repeated taps start repeated
     * downloads.
     */
    public final void downloadFile() {
        // Runs at once on the OK click (enqueueing is quick): the dialog dismisses itself right
        // after, and a result posted to a scheduler would reach a presenter already destroyed, so
        // the offline error would never show.
        io.reactivex.Completable completable = this.fileRepository.downloadFile(this.link);
        i_2.b(completable, "fileRepository.downloadF…bserveOn(schedulers.ui())");
        final class ErrorCallback extends Lambda implements Function1 {
            public ErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            /**
             * Every error, whatever its type, is passed on to the presenter's error handler.
             */
            public final void invoke(Throwable it) {
                i_2.c(it, "it");
                DownloadFilePresenter.this.getErrorHandler().handle(it);
            }
        }
        // subscribe with an error callback only and keep the subscription in the presenter's disposables
        io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(completable, new ErrorCallback(), () -> Unit.INSTANCE), getDisposables());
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
