// Replacement of TSnackbar (com.androidadvance.topsnackbar, not served): a bar with a message,
// added at the top of the content (or root) view above the given view and removed again after
// its duration.
package com.androidadvance.topsnackbar;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final LinearLayout view;
    private final TextView messageView;
    private final TextView actionView;
    private final int duration;
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        view = new LinearLayout(parent.getContext());
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(Color.DKGRAY);
        view.setPadding(padding, padding, padding, padding);
        messageView = new TextView(parent.getContext());
        // The id the library's layout gives its message view; callers look the text up by it.
        messageView.setId(ru.nso.dnevnik.R.id.snackbar_text);
        messageView.setText(text);
        messageView.setTextColor(Color.WHITE);
        view.addView(messageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // No action is ever set here, so the action view stays hidden.
        actionView = new TextView(parent.getContext());
        actionView.setVisibility(View.GONE);
        view.addView(actionView);
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        return new TSnackbar(parent, text, duration);
    }

    // The activity's content frame when the view sits in one, else the view's root.
    private static ViewGroup findSuitableParent(View view) {
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout && current.getId() == android.R.id.content) {
                return (ViewGroup) current;
            }
            ViewParent next = current.getParent();
            current = next instanceof View ? (View) next : null;
        }
        View root = view.getRootView();
        return root instanceof ViewGroup ? (ViewGroup) root : null;
    }

    /** Puts the drawable, sizeDp square, left of the message. */
    public TSnackbar setIconLeft(int drawableRes, float sizeDp) {
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableRes);
        if (drawable != null) {
            int size = Math.round(sizeDp * view.getResources().getDisplayMetrics().density);
            drawable.setBounds(0, 0, size, size);
        }
        messageView.setCompoundDrawables(drawable, null, null, null);
        return this;
    }

    public TSnackbar setIconPadding(int padding) {
        messageView.setCompoundDrawablePadding(padding);
        return this;
    }

    public TSnackbar setActionTextColor(int color) {
        actionView.setTextColor(color);
        return this;
    }

    public View getView() {
        return view;
    }

    /**
     * Adds the bar at once, with no slide-in animation and no queue, unlike the library, which
     * shows one bar at a time through its manager and animates it in from the top.
     */
    public void show() {
        if (view.getParent() == null) {
            if (parent instanceof FrameLayout) {
                parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            } else {
                parent.addView(view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        view.removeCallbacks(hideRunnable);
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(hideRunnable, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    /**
     * Removes the bar at once, with no slide-out animation and no dismiss callback, unlike the
     * library.
     */
    public void dismiss() {
        view.removeCallbacks(hideRunnable);
        if (view.getParent() == parent) {
            parent.removeView(view);
        }
    }
}
