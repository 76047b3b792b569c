/*
 * Shows a dialog asking whether to download one link and connects it to DownloadFilePresenter
 * through Moxy. Dagger sets the tracker, the snackbar delegate and the presenter source in
 * onAttach. Moxy then gets the presenter from providePresenter and stores it in the presenter
 * field through DownloadDialogPresenterBinders. OK starts downloadFile and Cancel dismisses. The
 * view methods show a snackbar, fall back to the shared error handling, or restart the app from
 * SplashActivity.
 */
package app.feature.download.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseSupportFragment;
import app.analytics.screen.ScreenInfo;
import app.analytics.screen.ScreenTracker;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.feature.download.presenter.DownloadFilePresenter;

import com.tornetra.client.feature.splash.view.SplashActivity;

import g.r.d.i_2;

import java.util.HashMap;

import ru.nso.dnevnik.R;

public final class DownloadDialogFragment extends BaseSupportFragment implements DownloadDialogView {
    public HashMap _$_findViewCache;
    public ScreenTracker eventLogger;
    public f.a.a_2<DownloadFilePresenter> presenterProvider;
    public SnackbarPresenter snackbarDelegate;
    public DownloadFilePresenter presenter;

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion(null);
    }

    /** The dialog for one link, under the argument LinkArgumentReader reads. */
    public static DownloadDialogFragment newInstance(String link) {
        DownloadDialogFragment fragment = new DownloadDialogFragment();
        Bundle arguments = new Bundle();
        // A null link is stored as given. It fails only later, when LinkArgumentReader.readLink
        // reads it back and throws IllegalArgumentException.
        arguments.putString("BUNDLE_LINK", link);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The field is written by DownloadDialogPresenterBinder.bind. Reading it before Moxy has bound
     * a presenter ends in throw null, never in a null return.
     */
    public final DownloadFilePresenter getPresenter() {
        DownloadFilePresenter downloadFilePresenter = this.presenter;
        if (downloadFilePresenter != null) {
            return downloadFilePresenter;
        }
        i_2.e("presenter");
        throw null;
    }

    /**
     * Moxy calls this through DownloadDialogPresenterBinder.providePresenter. presenterProvider is
     * only set by injection in onAttach, so this must not run before attach.
     */
    public final DownloadFilePresenter providePresenter() {
        f.a.a_2<DownloadFilePresenter> provider = this.presenterProvider;
        if (provider == null) {
            i_2.e("presenterProvider");
            throw null;
        }
        DownloadFilePresenter downloadFilePresenter = provider.get();
        i_2.b(downloadFilePresenter, "presenterProvider.get()");
        return downloadFilePresenter;
    }

    @Override
    public void showMessage(MessageType type, String text) {
        i_2.c(type, "type");
        i_2.c(text, "text");
        SnackbarPresenter snackbarPresenter = this.snackbarDelegate;
        if (snackbarPresenter != null) {
            snackbarPresenter.show(type, text);
        } else {
            i_2.e("snackbarDelegate");
            throw null;
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach. That way all three fields are set before the base
        // class handles attach and before onCreateDialog or providePresenter read them.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views after the base class has removed the view. clearViewCache does
        // nothing when the cache map was never created.
        clearViewCache();
    }

    @Override
    public void handleError() {
        // There is no dialog-specific handling. It takes the default that
        // DownloadDialogView.ViewDelegate routes to SheetActions.
        DownloadDialogView.ViewDelegate.dispatchDefault(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        i_2.a(activity);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        builder.setMessage(R.string.download_file_question);
        // A standard AlertDialog button closes the dialog once its listener returns. So this
        // listener only starts the download and leaves closing to the dialog.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                DownloadDialogFragment.this.getPresenter().downloadFile();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // Calls the fragment's dismiss, which removes the DialogFragment itself and not
                // just its window.
                DownloadDialogFragment.this.dismiss();
            }
        });
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        // onCreateDialog runs again whenever the dialog is recreated, for example after rotation.
        // The screen is therefore tracked once per creation, which can be more than once per link.
        ScreenTracker screenTracker = this.eventLogger;
        if (screenTracker != null) {
            screenTracker.trackScreen(ScreenInfo.DOWNLOAD_FILE_DIALOG);
            i_2.b(dialog, "AlertDialog.Builder(acti…o.DOWNLOAD_FILE_DIALOG) }");
            return dialog;
        }
        i_2.e("eventLogger");
        throw null;
    }

    @Override
    public void restartApplication() {
        // NEW_TASK together with CLEAR_TASK removes the activities of the current task and starts
        // SplashActivity as the root of a new one.
        Intent intent = new Intent(getActivity(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
