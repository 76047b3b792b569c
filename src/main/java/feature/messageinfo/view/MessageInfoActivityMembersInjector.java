package feature.messageinfo.view;

import app.feature.attachments.adapter.AttachmentsAdapter;
import feature.messageinfo.presenter.MessageInfoPresenter;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util2.ClipboardHelper;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

/**
 * Static setters that write each dependency straight into a field of the activity. Each one only
 * overwrites the field, so calling it twice keeps the last value.
 */
public final class MessageInfoActivityMembersInjector implements d.b_2<MessageInfoActivity> {
    public static void injectSnackbarDelegate(MessageInfoActivity instance, SnackbarPresenter snackbarDelegate) {
        instance.snackbarDelegate = snackbarDelegate;
    }

    public static void injectClipboardDelegate(MessageInfoActivity instance, ClipboardHelper clipboardDelegate) {
        instance.clipboardDelegate = clipboardDelegate;
    }

    public static void injectFileAdapter(MessageInfoActivity instance, AttachmentsAdapter fileAdapter) {
        instance.fileAdapter = fileAdapter;
    }

    /**
     * Stores the provider itself rather than a presenter instance.
     */
    public static void injectPresenterProvider(MessageInfoActivity instance, f.a.a_2<MessageInfoPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectNavigator(MessageInfoActivity instance, l.a.a.d_2 navigator) {
        instance.navigator = navigator;
    }
}
