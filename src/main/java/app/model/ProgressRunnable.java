/*
 * Delivers one stored progress fraction to a listener when run, which lets ProgressRequestBody
 * post it to the main thread through a Handler.
 */
package app.model;

import kotlin.jvm.functions.Function1;

public final class ProgressRunnable implements Runnable {
    public final Function1 listener;
    public final float progress;

    public ProgressRunnable(Function1 listener, float progress) {
        this.listener = listener;
        this.progress = progress;
    }

    @Override
    public final void run() {
        this.listener.invoke(Float.valueOf(this.progress));
    }
}
