/*
 * Forwards weakReference to HtmlUtils.weakReference so callers can get a WeakReference through
 * this class; the class holds no state.
 */
package app.common.util;

import app.ui.util.HtmlUtils;

import java.lang.ref.WeakReference;

/**
 * Activity helpers as MessageInfoModule calls them; weakReference hands on to
 * HtmlUtils.weakReference, where the helper is written.
 */
public final class ActivityUtils {

    public static final <T> WeakReference<T> weakReference(T value) {
        return HtmlUtils.weakReference(value);
    }
}
