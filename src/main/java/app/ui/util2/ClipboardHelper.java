/*
 * Puts a labelled plain-text clip on the system clipboard and then confirms it with a success
 * snackbar whose text is the copied string resource formatted with the label. The three
 * collaborators come through the constructor and are kept for the object's life; context is only
 * used to look up that resource.
 */
package app.ui.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;

import g.r.d.Intrinsics;

import ru.nso.dnevnik.R;

public final class ClipboardHelper {
    public final ClipboardManager clipboardManager;
    public final SnackbarPresenter snackbarDelegate;
    public final Context context;

    public final void copyToClipboard(String label, String text) {
        Intrinsics.c(label, "label");
        Intrinsics.c(text, "text");
        this.clipboardManager.setPrimaryClip(ClipData.newPlainText((CharSequence)label, (CharSequence)text));
        // The same label names the clip and fills the placeholder of R.string.copied.
        String message = this.context.getString(R.string.copied, label);
        Intrinsics.b(message, "context.getString(R.string.copied, label)");
        this.snackbarDelegate.show(MessageType.SUCCESS, message);
    }

    public ClipboardHelper(ClipboardManager clipboardManager, SnackbarPresenter snackbarDelegate, Context context) {
        Intrinsics.c(clipboardManager, "clipboardManager");
        Intrinsics.c(snackbarDelegate, "snackbarDelegate");
        Intrinsics.c(context, "context");
        this.clipboardManager = clipboardManager;
        this.snackbarDelegate = snackbarDelegate;
        this.context = context;
    }
}
