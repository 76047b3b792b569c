/*
 * Shows an alert dialog built from the dialog_google_play_services layout, with a version line and
 * one OK button, which neither back nor a tap outside can close. Pressing OK runs okCallback and
 * then dismisses the dialog. When a tracker is set, the screen is recorded each time
 * onCreateDialog builds the dialog. Without a caller-set callback, OK only dismisses, since the
 * default is DefaultOkCallback.INSTANCE.
 */
package app.feature.splash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;
import app.analytics.screen.ScreenInfo;
import app.analytics.screen.ScreenTracker;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import g.r.d.i_2;

import java.util.HashMap;

import ru.nso.dnevnik.R;

public final class GooglePlayServicesDialogFragment extends DialogFragment
{
    public HashMap _$_findViewCache;

    /**
     * May stay null; onCreateDialog then skips tracking, and setting it after the dialog is built
     * does not track that dialog.
     */
    public ScreenTracker tracker;
    /**
     * Starts as the shared no-op instance, so the OK button works even if setOkCallback is never
     * called.
     */
    public kotlin.jvm.functions.Function0<Unit> okCallback = DefaultOkCallback.INSTANCE;
    
    public final void setOkCallback(kotlin.jvm.functions.Function0<Unit> value) {
        i_2.c(value, "<set-?>");
        this.okCallback = value;
    }
    
    public final void setTracker(final ScreenTracker tracker) {
        this.tracker = tracker;
    }

    
    public void _$_clearFindViewByIdCache() {
        final HashMap _$_findViewCache = this._$_findViewCache;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view lookup cache is cleared after the superclass has torn down the view.
        this._$_clearFindViewByIdCache();
    }

    
    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        final Context context = this.getContext();
        i_2.a(context);
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, 
                R.style.AlertDialogTheme);
        // Inflated with no parent and not attached; builder.setView then makes it the dialog's
        // content.
        final View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_google_play_services, null, false);
        builder.setView(inflate);
        i_2.b(inflate, "view");
        final TextView textVersion = (TextView)inflate.findViewById(ViewIds.textVersion);
        i_2.b(textVersion, "view.textVersion");
        final Context context2 = this.getContext();
        i_2.a(context2);
        textVersion.setText(context2.getString(R.string.version, "1.0.4"));
        // Together with setCanceledOnTouchOutside(false) below, this leaves the OK button as the
        // only way to close the dialog.
        this.setCancelable(false);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // okCallback is read at click time, so a callback set after the dialog was built
                // is still used; it runs before dismiss, while the fragment is still shown.
                GooglePlayServicesDialogFragment.this.getOkCallback().invoke();
                GooglePlayServicesDialogFragment.this.dismiss();
            }
        });
        final Dialog dialog = builder.create();
        // Copied to a local so the null check and the trackScreen call see the same value.
        final ScreenTracker tracker = this.tracker;
        if (tracker != null) {
            tracker.trackScreen(ScreenInfo.GOOGLE_PLAY_SERVICES_DIALOG);
        }
        dialog.setCanceledOnTouchOutside(false);
        i_2.b(dialog, "builder\n            .set\u2026side(false)\n            }");
        return dialog;
    }

    public final kotlin.jvm.functions.Function0<Unit> getOkCallback() {
        return this.okCallback;
    }
}
