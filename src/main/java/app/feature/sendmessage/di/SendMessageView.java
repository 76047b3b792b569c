package app.feature.sendmessage.di;

import android.net.Uri;

import app.ui.contract.SheetActions;
import app.ui.model.ChipViewModel;

import com.arellomobile.mvp.MvpView;

import java.util.Set;

public interface SendMessageView extends MvpView, SheetActions {
    void updateUploadFileInfo(String fileName, float fileSize, String fileType);
    void displayUploadedFileInfo(String fileName, long fileSize, String mimeType, Uri uri);
    void setupForReply(String text, String sender, String receiver, String date);
    void displayRecipients(Set<ChipViewModel> recipients);

    /**
     * bindBaseView only applies the SheetActions default restartApplication to the given view.
     * None of the methods declared in this interface are involved.
     */
    final class SendMessageViewHelper {
        public static void bindBaseView(final SendMessageView sendMessageView) {
            SheetActions.SheetActionsDefaults.restartApplication(sendMessageView);
        }
    }

    /**
     * Default bodies the view hands its contract calls to. onClose (handleError under the other
     * name) has nothing to hide on the compose screen, so it does nothing.
     */
    final class DefaultImpls {
        public static void onClose(final SendMessageView sendMessageView) {
        }
    }
}
