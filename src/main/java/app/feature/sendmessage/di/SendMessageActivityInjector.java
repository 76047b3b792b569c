package app.feature.sendmessage.di;

import android.view.inputmethod.InputMethodManager;

import app.ui.snackbar.SnackbarPresenter;
import app.uploads.adapter.UploadedFilesAdapter;
import app.chat.send.SendMessagePresenter;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import l.a.a.d_2;

/**
 * Each method writes one activity field directly with no checks, so a null argument is stored as
 * null.
 */
public final class SendMessageActivityInjector implements d.b_2<SendMessageActivity>
{
    public static void injectInputMethodManager(final SendMessageActivity sendMessageActivity, final InputMethodManager inputMethodManager) {
        sendMessageActivity.inputManager = inputMethodManager;
    }
    
    public static void injectProviderPresenter(final SendMessageActivity sendMessageActivity, final f.a.a_2<SendMessagePresenter> providerPresenter) {
        // Stores the provider itself, so no presenter instance is created at injection time.
        sendMessageActivity.providerPresenter = providerPresenter;
    }
    
    public static void injectRouter(final SendMessageActivity sendMessageActivity, final d_2 router) {
        sendMessageActivity.router = router;
    }
    
    public static void injectSnackbarDelegate(final SendMessageActivity sendMessageActivity, final SnackbarPresenter snackbarDelegate) {
        sendMessageActivity.snackbarDelegate = snackbarDelegate;
    }
    
    public static void injectUploadedFileAdapter(final SendMessageActivity sendMessageActivity, final UploadedFilesAdapter uploadedFileAdapter) {
        sendMessageActivity.uploadedFileAdapter = uploadedFileAdapter;
    }
}
