/*
 * Reads a content Uri's display name and byte size through the ContentResolver, and renders byte
 * counts as short kilobyte or megabyte text. getFileNameAndSize queries once and closes the cursor
 * on both the success and the error path. formatFileSize picks its unit by comparing the size in
 * kilobytes against 1024.
 */
package app.format;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.text.DecimalFormat;

import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileInfoReader {

    public static final FileInfoReader INSTANCE = new FileInfoReader();

    public final Pair<String, Long> getFileNameAndSize(final Context context, final Uri uri) {
        Intrinsics.checkParameterIsNotNull(context, "$this$getFileNameAndSize");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Pair<String, Long> pair = null;
        Cursor query = context.getContentResolver().query(uri, null, null, null, null);
        if (query != null) {
            try {
                // _display_name and _size are the OpenableColumns column names, and only the first
                // row is read.
                int columnIndex = query.getColumnIndex("_display_name");
                int columnIndex2 = query.getColumnIndex("_size");
                query.moveToFirst();
                String displayName = query.getString(columnIndex);
                long size = query.getLong(columnIndex2);
                pair = new Pair<>(displayName, Long.valueOf(size));
            } catch (Throwable error) {
                // closeFinally closes the cursor while keeping the original error attached, and
                // that error is then rethrown to the caller.
                CloseableKt.closeFinally(query, error);
                throw error;
            }
            CloseableKt.closeFinally(query, null);
            return pair;
        }
        // When the resolver returns no cursor, a placeholder pair of "undefined" and 0 is returned
        // instead of throwing.
        return new Pair<>("undefined", 0L);
    }

    public final String formatFileSize(final long bytes) {
        String unit;
        DecimalFormat decimalFormat = new DecimalFormat("###.#");
        StringBuilder sb = new StringBuilder();
        // Only sizes above 1024 KB switch to megabytes. For example, 1048576 bytes is exactly 1024
        // KB and still shows in kilobytes. The ###.# pattern keeps at most one decimal digit.
        if (FileInfoReader.INSTANCE.bytesToKilobytes(bytes) > 1024) {
            sb.append(decimalFormat.format((double) FileInfoReader.INSTANCE.bytesToMegabytes(bytes)));
            unit = " Мбайт";
        } else {
            sb.append(decimalFormat.format((double) FileInfoReader.INSTANCE.bytesToKilobytes(bytes)));
            unit = " Кбайт";
        }
        sb.append(unit);
        return sb.toString();
    }

    public final float bytesToKilobytes(final long bytes) {
        return bytes / 1024;
    }

    public final float bytesToMegabytes(final long bytes) {
        return bytesToKilobytes(bytes) / ((float) 1024);
    }
}
