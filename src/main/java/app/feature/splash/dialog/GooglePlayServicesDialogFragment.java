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

import b.j.a.b_2;

import g.m;
import g.r.d.i_2;

import java.util.HashMap;

import ru.nso.dnevnik.R;

public final class GooglePlayServicesDialogFragment extends b_2
{
    public HashMap _$_findViewCache;

    public ScreenTracker tracker;
    /**
     * Defaults to a callback that does nothing, so okCallback starts non-null and OK works even if
     * setOkCallback is never called.
     */
    public g.r.c.a_2<m> okCallback = DefaultOkCallback.INSTANCE;
    
    public final void setOkCallback(g.r.c.a_2<m> value) {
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
    public void d0() {
        super.d0();
        // The view cache is cleared after the superclass call, every time d0 runs.
        this._$_clearFindViewByIdCache();
    }

    
    @Override
    public Dialog n(final Bundle bundle) {
        final Context context = this.z();
        i_2.a(context);
        final b.a.k.b_2.a_2 builder = new b.a.k.b_2.a_2(context, 
                R.style.AlertDialogTheme);
        final View inflate = LayoutInflater.from(this.z()).inflate(R.layout.dialog_google_play_services, null, false);
        builder.b(inflate);
        i_2.b(inflate, "view");
        final TextView textVersion = (TextView)inflate.findViewById(ViewIds.textVersion);
        i_2.b(textVersion, "view.textVersion");
        final Context context2 = this.z();
        i_2.a(context2);
        textVersion.setText(context2.getString(R.string.version, "1.0.4"));
        this.k(false);
        // The OK callback runs first, then u0().
        builder.b(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                GooglePlayServicesDialogFragment.this.getOkCallback().b();
                GooglePlayServicesDialogFragment.this.u0();
            }
        });
        final Dialog dialog = builder.a();
        final ScreenTracker tracker = this.tracker;
        // The screen is tracked only if setTracker was called before this method builds the
        // dialog.
        if (tracker != null) {
            tracker.trackScreen(ScreenInfo.GOOGLE_PLAY_SERVICES_DIALOG);
        }
        // Touching outside the dialog does not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        i_2.b(dialog, "builder\n            .set\u2026side(false)\n            }");
        return dialog;
    }

    public final g.r.c.a_2<m> getOkCallback() {
        return this.okCallback;
    }
}
