/*
 * Sends an in-memory byte array as an OkHttp request body while reporting upload progress. writeTo
 * walks the array in slices of up to 8192 bytes. After cutting each slice it posts the fraction
 * done to the main thread through a ProgressRunnable, then writes the slice to the sink. The
 * content length is the array length, and the media type is whatever the caller passed, possibly
 * null.
 */
package app.model;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.io.IOException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ProgressRequestBody extends RequestBody {
    public final byte[] content;
    public final MediaType contentType;
    public final Function1<Float, Unit> progressListener;

    public ProgressRequestBody(byte[] content, MediaType contentType, Function1<? super Float, Unit> progressListener) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.content = content;
        this.contentType = contentType;
        this.progressListener = (Function1<Float, Unit>) progressListener;
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public long contentLength() {
        return (long) this.content.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkParameterIsNotNull(sink, "sink");
        // Empty content gives length 0, so the loop never runs: nothing is written and no progress
        // is sent.
        long contentLength = contentLength();
        int i = 0;
        // writes the content in 8 KiB chunks, reporting progress on the main thread
        while (((long) i) < contentLength) {
            try {
                int i2 = i + 8192;
                if (((long) i2) > contentLength) {
                    // Clamps the last slice to the end of the array. For 20000 bytes the slices
                    // end at 8192, 16384 and 20000, giving fractions of about 0.41, 0.82 and 1.0.
                    i2 = (int) contentLength;
                }
                byte[] chunk = ArraysKt.copyOfRange(this.content, i, i2);
                Handler handler = new Handler(Looper.getMainLooper());
                Function1<Float, Unit> listener = this.progressListener;
                i += chunk.length;
                if (listener != null) {
                    float f = (float) (((double) i) / ((double) contentLength));
                    // Fractions of 0.01 or less are not posted. With 1000000 bytes, the first
                    // slice gives 0.0082 and is skipped, while the second gives 0.0164 and is
                    // sent.
                    if (((double) f) > 0.01) {
                        // Progress is posted before the slice is written, so the listener may see
                        // a fraction the sink has not yet received.
                        handler.post(new ProgressRunnable(listener, f));
                    }
                }
                sink.write(chunk, 0, chunk.length);
            } catch (Exception e) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Ошибка при загрузке файла: ");
                stringBuilder.append(e.getLocalizedMessage());
                Log.e("SendMessage", stringBuilder.toString());
                // The failure is logged under the tag SendMessage and then rethrown, so the upload
                // still fails for the caller.
                throw e;
            }
        }
    }
}
