/*
 * Shows a top snackbar, colored by MessageType, over the current activity's content view. show
 * builds the snackbar, styles its icon, background and text, and attaches a DismissClickListener;
 * a tap dismisses the snackbar and runs the type's shared action. The busy flag, shared between
 * show and the listener, lets only the first tap after a show act.
 */
package app.ui.snackbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.androidadvance.topsnackbar.TSnackbar;

import kotlin.Unit;
import g.r.d.Intrinsics;

import java.lang.ref.WeakReference;

import ru.nso.dnevnik.R;

public final class SnackbarPresenter {
    public final WeakReference<Activity> activityRef;
    public boolean busy;

    public final void show(MessageType type, String message) {
        Intrinsics.c(type, "type");
        Intrinsics.c(message, "message");
        // The activity is held weakly. If it has been collected or has no content view, show
        // throws IllegalArgumentException instead of doing nothing, so callers must call it only
        // while the activity is alive.
        Activity activity = this.activityRef.get();
        if (activity != null) {
            View contentView = activity.findViewById(android.R.id.content);
            if (contentView != null) {
                TSnackbar snackbar = TSnackbar.make(contentView, message, -1);
                snackbar.setIconLeft(type.getIconRes(), 36.0F);
                View snackbarView = snackbar.getView();
                Intrinsics.b(snackbarView, "view");
                Context context = snackbarView.getContext();
                Intrinsics.b(context, "view.context");
                // The gap between icon and text comes from the margin_normal dimension, resolved
                // in pixels through the snackbar view's context.
                snackbar.setIconPadding(context.getResources().getDimensionPixelSize(R.dimen.margin_normal));
                View colorView = snackbar.getView();
                Intrinsics.b(colorView, "view");
                snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor(colorView.getContext(), R.color.white));
                View backgroundView = snackbar.getView();
                backgroundView = snackbar.getView();
                Intrinsics.b(backgroundView, "view");
                backgroundView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(backgroundView.getContext(), type.getBackgroundColor()));
                TextView textView = (TextView)snackbar.getView().findViewById(R.id.snackbar_text);
                backgroundView = snackbar.getView();
                Intrinsics.b(backgroundView, "view");
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(backgroundView.getContext(), R.color.white));
                snackbar.getView().setOnClickListener(new SnackbarPresenter.DismissClickListener(snackbar, this, message, type));
                snackbar.show();
                // Resetting busy here re-arms tap handling for the snackbar just shown.
                this.busy = false;
                return;
            }
        }
        throw new IllegalArgumentException("Weak ref on activity is empty");
    }

    public SnackbarPresenter(WeakReference<Activity> activity) {
        Intrinsics.c(activity, "activity");
        this.activityRef = activity;
    }

    public static final class DismissClickListener implements View.OnClickListener {
        public final TSnackbar snackbar;
        public final SnackbarPresenter presenter;
        public final MessageType type;

        @Override
        public final void onClick(View view) {
            // busy stops a second tap from dismissing again or running the action twice; it stays
            // set until the next show.
            if (!this.presenter.busy) {
                this.presenter.busy = true;
                this.snackbar.dismiss();
                // The action comes from the MessageType constant, so it is whatever setAction last
                // stored on that constant.
                kotlin.jvm.functions.Function0<Unit> action = this.type.getAction();
                if (action != null) {
                    action.invoke();
                }

            }
        }

        public DismissClickListener(TSnackbar snackbar, SnackbarPresenter presenter, String message, MessageType type) {
            this.snackbar = snackbar;
            this.presenter = presenter;
            this.type = type;
        }
    }
}
