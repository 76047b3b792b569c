/*
 * Sets the three injected fields of DownloadDialogFragment from the sources given at construction.
 * injectMembers resolves the screen tracker and the snackbar delegate once, at injection time. It
 * hands over the presenter source itself, so the fragment obtains its presenter only later, when
 * Moxy calls providePresenter. Each static inject method writes one public field directly.
 */
package app.feature.download.view;

import app.analytics.screen.ScreenTracker;
import app.ui.snackbar.SnackbarPresenter;
import app.feature.download.presenter.DownloadFilePresenter;

public final class DownloadDialogFragmentInjector implements d.b_2<DownloadDialogFragment> {
    private final f.a.a_2<ScreenTracker> eventLoggerProvider;
    private final f.a.a_2<DownloadFilePresenter> presenterProvider;
    private final f.a.a_2<SnackbarPresenter> snackbarDelegateProvider;

    public DownloadDialogFragmentInjector(f.a.a_2<ScreenTracker> eventLoggerProvider,
                                          f.a.a_2<DownloadFilePresenter> presenterProvider,
                                          f.a.a_2<SnackbarPresenter> snackbarDelegateProvider) {
        this.eventLoggerProvider = eventLoggerProvider;
        this.presenterProvider = presenterProvider;
        this.snackbarDelegateProvider = snackbarDelegateProvider;
    }

    public static DownloadDialogFragmentInjector create(f.a.a_2<ScreenTracker> eventLoggerProvider,
                                                        f.a.a_2<DownloadFilePresenter> presenterProvider,
                                                        f.a.a_2<SnackbarPresenter> snackbarDelegateProvider) {
        return new DownloadDialogFragmentInjector(eventLoggerProvider, presenterProvider, snackbarDelegateProvider);
    }

    @Override
    public void injectMembers(DownloadDialogFragment instance) {
        injectEventLogger(instance, eventLoggerProvider.get());
        // Stores the source, not a value, so nothing here asks for a presenter. The first request
        // happens in DownloadDialogFragment.providePresenter.
        injectPresenterProvider(instance, presenterProvider);
        injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
    }

    public static void injectEventLogger(DownloadDialogFragment downloadDialogFragment, ScreenTracker screenTracker) {
        downloadDialogFragment.eventLogger = screenTracker;
    }

    public static void injectPresenterProvider(DownloadDialogFragment downloadDialogFragment, f.a.a_2<DownloadFilePresenter> presenterProvider) {
        downloadDialogFragment.presenterProvider = presenterProvider;
    }

    public static void injectSnackbarDelegate(DownloadDialogFragment downloadDialogFragment, SnackbarPresenter snackbarPresenter) {
        downloadDialogFragment.snackbarDelegate = snackbarPresenter;
    }
}
