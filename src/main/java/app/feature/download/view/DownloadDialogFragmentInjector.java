package app.feature.download.view;

import app.analytics.screen.ScreenTracker;
import app.ui.snackbar.SnackbarPresenter;
import app.feature.download.presenter.DownloadFilePresenter;

/**
 * Each method only assigns one field; all three must run before the dialog is built or the
 * presenter bound, since those paths throw on unset fields.
 */
public final class DownloadDialogFragmentInjector implements d.b_2<DownloadDialogFragment> {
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
