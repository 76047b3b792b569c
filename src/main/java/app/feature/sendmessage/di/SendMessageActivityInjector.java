/*
 * Fills the injected fields of a SendMessageActivity from five holders given at construction.
 * injectMembers calls get() on the input-manager, router, snackbar and upload-adapter holders and
 * writes each result into the matching activity field. The presenter holder itself is written
 * unchanged, so no presenter is obtained during injection. Each static inject method sets one
 * field and can be called on its own.
 */
package app.feature.sendmessage.di;

import android.view.inputmethod.InputMethodManager;

import app.ui.snackbar.SnackbarPresenter;
import app.uploads.adapter.UploadedFilesAdapter;
import app.chat.send.SendMessagePresenter;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import ru.terrakok.cicerone.Navigator;

/**
 * Only the holders are kept, never resolved values, so every injectMembers call asks the holders
 * again rather than reusing objects from an earlier activity.
 */
public final class SendMessageActivityInjector implements d.b_2<SendMessageActivity>
{
    private final f.a.a_2<InputMethodManager> inputManagerProvider;
    private final f.a.a_2<SendMessagePresenter> providerPresenterProvider;
    private final f.a.a_2<Navigator> routerProvider;
    private final f.a.a_2<SnackbarPresenter> snackbarDelegateProvider;
    private final f.a.a_2<UploadedFilesAdapter> uploadedFileAdapterProvider;

    public SendMessageActivityInjector(f.a.a_2<InputMethodManager> inputManagerProvider,
                                       f.a.a_2<SendMessagePresenter> providerPresenterProvider,
                                       f.a.a_2<Navigator> routerProvider,
                                       f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                       f.a.a_2<UploadedFilesAdapter> uploadedFileAdapterProvider) {
        this.inputManagerProvider = inputManagerProvider;
        this.providerPresenterProvider = providerPresenterProvider;
        this.routerProvider = routerProvider;
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.uploadedFileAdapterProvider = uploadedFileAdapterProvider;
    }

    /**
     * Static factory that simply forwards to the constructor with the same five holders in the
     * same order.
     */
    public static SendMessageActivityInjector create(f.a.a_2<InputMethodManager> inputManagerProvider,
                                                     f.a.a_2<SendMessagePresenter> providerPresenterProvider,
                                                     f.a.a_2<Navigator> routerProvider,
                                                     f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                                     f.a.a_2<UploadedFilesAdapter> uploadedFileAdapterProvider) {
        return new SendMessageActivityInjector(inputManagerProvider, providerPresenterProvider, routerProvider, snackbarDelegateProvider, uploadedFileAdapterProvider);
    }

    @Override
    public void injectMembers(SendMessageActivity instance) {
        // The get() calls run in field order at injection time, so a holder that throws stops the
        // fields after it from being set.
        injectInputMethodManager(instance, inputManagerProvider.get());
        // The holder is passed rather than its get() result, leaving it to the activity to decide
        // when, or whether, a presenter is fetched.
        injectProviderPresenter(instance, providerPresenterProvider);
        injectRouter(instance, routerProvider.get());
        injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
        injectUploadedFileAdapter(instance, uploadedFileAdapterProvider.get());
    }

    public static void injectInputMethodManager(final SendMessageActivity sendMessageActivity, final InputMethodManager inputMethodManager) {
        sendMessageActivity.inputManager = inputMethodManager;
    }
    
    public static void injectProviderPresenter(final SendMessageActivity sendMessageActivity, final f.a.a_2<SendMessagePresenter> providerPresenter) {
        sendMessageActivity.providerPresenter = providerPresenter;
    }
    
    /**
     * The value passed as router is stored in the activity's navigator field; only the names
     * differ.
     */
    public static void injectRouter(final SendMessageActivity sendMessageActivity, final Navigator router) {
        sendMessageActivity.navigator = router;
    }
    
    public static void injectSnackbarDelegate(final SendMessageActivity sendMessageActivity, final SnackbarPresenter snackbarDelegate) {
        sendMessageActivity.snackbarDelegate = snackbarDelegate;
    }
    
    public static void injectUploadedFileAdapter(final SendMessageActivity sendMessageActivity, final UploadedFilesAdapter uploadedFileAdapter) {
        sendMessageActivity.uploadedFileAdapter = uploadedFileAdapter;
    }
}
