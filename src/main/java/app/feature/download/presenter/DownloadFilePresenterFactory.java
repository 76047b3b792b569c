/*
 * Builds a DownloadFilePresenter in two steps. The constructor takes the file repository and the
 * link, then BasePresenterInjector sets the disposables, schedulers and error handler on the new
 * instance. Each get() reads a value from all five stored sources and returns a separate, fully
 * set up presenter. No instance is kept between calls.
 */
package app.feature.download.presenter;

import app.base.BasePresenterInjector;
import app.network.errors.ErrorHandler;

import d.d.c_2;

import domain.repository.FileRepository;
import app.rx2.SchedulerProvider;

public final class DownloadFilePresenterFactory implements c_2<DownloadFilePresenter> {
    public final f.a.a_2<io.reactivex.disposables.CompositeDisposable> disposablesProvider;
    public final f.a.a_2<ErrorHandler> errorHandlerProvider;
    public final f.a.a_2<FileRepository> fileRepositoryProvider;
    public final f.a.a_2<String> linkProvider;
    public final f.a.a_2<SchedulerProvider> schedulerProvider;

    public DownloadFilePresenterFactory(f.a.a_2<FileRepository> fileRepositoryProvider, f.a.a_2<String> linkProvider, f.a.a_2<io.reactivex.disposables.CompositeDisposable> disposablesProvider, f.a.a_2<SchedulerProvider> schedulerProvider, f.a.a_2<ErrorHandler> errorHandlerProvider) {
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.linkProvider = linkProvider;
        this.disposablesProvider = disposablesProvider;
        this.schedulerProvider = schedulerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static DownloadFilePresenterFactory create(f.a.a_2<FileRepository> fileRepositoryProvider, f.a.a_2<String> linkProvider, f.a.a_2<io.reactivex.disposables.CompositeDisposable> disposablesProvider, f.a.a_2<SchedulerProvider> schedulerProvider, f.a.a_2<ErrorHandler> errorHandlerProvider) {
        return new DownloadFilePresenterFactory(fileRepositoryProvider, linkProvider, disposablesProvider, schedulerProvider, errorHandlerProvider);
    }

    public static DownloadFilePresenter newInstance(f.a.a_2<FileRepository> fileRepositoryProvider, f.a.a_2<String> linkProvider, f.a.a_2<io.reactivex.disposables.CompositeDisposable> disposablesProvider, f.a.a_2<SchedulerProvider> schedulerProvider, f.a.a_2<ErrorHandler> errorHandlerProvider) {
        // The repository and the link must be known at construction because the presenter stores
        // them in final fields. The other three values can only be added once the object exists.
        DownloadFilePresenter downloadFilePresenter = new DownloadFilePresenter(fileRepositoryProvider.get(), linkProvider.get());
        // The three injections finish before the presenter is returned. So no caller of this
        // factory ever holds a presenter that lacks disposables, schedulers or error handler.
        BasePresenterInjector.injectDisposables(downloadFilePresenter, disposablesProvider.get());
        BasePresenterInjector.injectSchedulers(downloadFilePresenter, schedulerProvider.get());
        BasePresenterInjector.injectErrorHandler(downloadFilePresenter, errorHandlerProvider.get());
        return downloadFilePresenter;
    }

    @Override
    public DownloadFilePresenter get() {
        // Passes the stored sources to newInstance. Because newInstance always constructs,
        // repeated get() calls never return the same presenter.
        return newInstance(this.fileRepositoryProvider, this.linkProvider, this.disposablesProvider, this.schedulerProvider, this.errorHandlerProvider);
    }
}
