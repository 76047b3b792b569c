/*
 * Shows the about-app dialog, an alert dialog with a custom layout that displays a version line
 * and a close button. It logs a screen view whenever the dialog is built. AndroidSupportInjection
 * fills the eventLogger field in onAttach. That must happen before onCreateDialog, which uses the
 * tracker without a null check.
 */
package app.ui.about;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.analytics.screen.ScreenInfo;
import app.analytics.screen.ScreenTracker;
import app.ids.ViewIds;

import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import ru.nso.dnevnik.R;

/**
 * Экран с подробной информацией о приложении
 */
public final class AboutAppDialog extends DialogFragment {


    public ScreenTracker eventLogger;
    public HashMap $_$_clearFindViewByIdCache;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so eventLogger is already assigned when
        // onCreateDialog reads it later.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        // getContext returns null while the fragment is detached, and this check then throws
        // instead of building a dialog with no context.
        Intrinsics.checkNotNull(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(
                context,
                R.style.AlertDialogTheme);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_about_app, null, false);
        builder.setView(view);

        TextView tv_ver = view.findViewById(ViewIds.textVersion);
        Context versionContext = getContext();
        Intrinsics.checkNotNull(versionContext);
        // The literal is passed as the format argument of the R.string.version resource, so the
        // text shown is the formatted resource, not the bare string.
        tv_ver.setText(versionContext.getString(R.string.version, "1.0.4"));

        // dismiss() on the DialogFragment removes the fragment together with its dialog, not just
        // the dialog window.
        builder.setPositiveButton(R.string.close, (dialog, which) -> dismiss());

        AlertDialog dialog = builder.create();

        // The view is logged each time onCreateDialog runs, which includes the dialog being
        // recreated with its fragment.
        eventLogger.trackScreen(ScreenInfo.ABOUT_APP_DIALOG);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        // The map may be null, and then there is nothing to clear.
        HashMap $_$_clearFindViewByIdCache = this.$_$_clearFindViewByIdCache;
        if ($_$_clearFindViewByIdCache != null) {
            $_$_clearFindViewByIdCache.clear();
        }

    }
}
