/*
 * Builds a GET_CONTENT intent for any MIME type; CATEGORY_OPENABLE limits it to items that can be
 * opened as a stream.
 */
package app.base;

import android.content.Intent;

/**
 * The intent that lets the user pick any openable file; the compose screen wraps it in a chooser.
 */
public final class FilePickerIntent {
    private FilePickerIntent() {
    }

    public static Intent create() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }
}
