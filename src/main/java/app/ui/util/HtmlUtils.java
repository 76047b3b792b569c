/*
 * Converts HTML text to a styled Spanned, choosing the Html.fromHtml overload by API level, and
 * wraps any value in a WeakReference.
 */
package app.ui.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.lang.ref.WeakReference;

public final class HtmlUtils {

    @SuppressWarnings("deprecation")
    public static final Spanned parseHtml(String text) {
        // From API 24 (N), compact mode separates block elements with single line breaks; older
        // levels only offer the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(text);
        }
    }

    /**
     * The name MessageInfoActivity, MessageAdapter, AnnouncementAdapter and SendMessageActivity
     * call parseHtml by.
     */
    public static final Spanned toSpanned(String text) {
        return parseHtml(text);
    }

    public static final <T> WeakReference<T> weakReference(T value) {
        return new WeakReference<>(value);
    }
}
