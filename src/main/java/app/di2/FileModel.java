/*
 * Supplies the application context, four framework system services, a scheduler provider and the
 * Firebase instance-id object. The system-service methods take the Context that provideContext
 * returns, so that value is obtained first and passed in. No method keeps state: each call does a
 * fresh lookup or creates a new object.
 */
package app.di2;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.tornetra.client.app.TorneTraApp;

import app.rx.AppSchedulerProvider;
import app.rx2.SchedulerProvider;

/**
 * The application context, its system services, the schedulers and the push-token service.
 */
public final class FileModel {
    public final Context provideContext(TorneTraApp app) {
        return app;
    }

    /**
     * Every call allocates a new AppSchedulerProvider, so two callers share one only if one of
     * them keeps it and passes it on.
     */
    public final SchedulerProvider provideCache() {
        return new AppSchedulerProvider();
    }

    public final ClipboardManager provideClipboardManager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public final ConnectivityManager provideConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public final DownloadManager provideDownloadManager(Context context) {
        return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    public final InputMethodManager provideInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public final FirebaseInstanceId provideFirebaseInstanceId() {
        return FirebaseInstanceId.getInstance();
    }
}
