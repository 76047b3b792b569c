package app.ui.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.LayoutRes;

public final class ViewUtils {

    /**
     * Passes parent so the layout params resolve. When attachToRoot is true, the returned view is
     * parent itself, not the inflated layout.
     */
    public static final View inflate(ViewGroup parent, @LayoutRes int layoutRes, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, attachToRoot);
    }

    // Bit 2 of the mask selects the default attachToRoot = false
    public static View inflate$default(ViewGroup parent, int layoutRes, boolean attachToRoot, int mask, Object marker) {
        return inflate(parent, layoutRes, (mask & 2) != 0 ? false : attachToRoot);
    }

    // The default-argument bridge under the name its callers use
    public static View inflate(ViewGroup parent, int layoutRes, boolean attachToRoot, int mask, Object marker) {
        return inflate$default(parent, layoutRes, attachToRoot, mask, marker);
    }

    // The same bridge under the name the marks adapters use
    public static View inflate2(ViewGroup parent, int layoutRes, boolean attachToRoot, int mask, Object marker) {
        return inflate$default(parent, layoutRes, attachToRoot, mask, marker);
    }

    // The call without attachToRoot, which takes the default false
    public static final View inflate(ViewGroup parent, @LayoutRes int layoutRes) {
        return inflate(parent, layoutRes, false);
    }

    /**
     * Only the target alpha and duration are set, and the animation starts on its own. A view
     * already at alpha 1 shows no change.
     */
    public static final void fadeIn(View view, long duration) {
        ViewPropertyAnimator animator = view.animate().alpha(1F);
        animator.setDuration(duration);
    }

    // Bit 1 of the mask selects the default duration of 300 ms
    public static void fadeIn$default(View view, long duration, int mask, Object marker) {
        fadeIn(view, (mask & 1) != 0 ? 300L : duration);
    }

    // The default-argument bridge under the name its callers use
    public static void fadeIn(View view, long duration, int mask, Object marker) {
        fadeIn$default(view, duration, mask, marker);
    }

    /**
     * INVISIBLE keeps the view's space in layout; use setVisibleOrGone to release it.
     */
    public static final void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static final void fadeOut(View view, long duration) {
        ViewPropertyAnimator animator = view.animate().alpha(0F);
        animator.setDuration(duration);
    }

    // Bit 1 of the mask selects the default duration of 300 ms
    public static void fadeOut$default(View view, long duration, int mask, Object marker) {
        fadeOut(view, (mask & 1) != 0 ? 300L : duration);
    }

    // The default-argument bridge under the name its callers use
    public static void fadeOut(View view, long duration, int mask, Object marker) {
        fadeOut$default(view, duration, mask, marker);
    }

    /**
     * GONE removes the view from layout, unlike setVisible.
     */
    public static final void setVisibleOrGone(View view, boolean visi) {
        view.setVisibility(visi ? View.VISIBLE : View.GONE);
    }

    // The updates screen calls setVisibleOrGone under this name.
    public static final void setShown(View view, boolean shown) {
        setVisibleOrGone(view, shown);
    }
}
