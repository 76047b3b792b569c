/*
 * MVP view contract for the messages screen: the SheetActions operations plus showOutcomeMessages,
 * with a helper that applies the SheetActions defaults to a view.
 */
package app.messages.view;

import com.arellomobile.mvp.MvpView;

import app.ui.contract.SheetActions;

public interface MessagesView extends MvpView, SheetActions {
    void showOutcomeMessages();

    public final class MessagesViewDefaults {
        public static void showDefaults(MessagesView messagesView) {
            SheetActionsDefaults.applyDefaults(messagesView);
        }
    }
}
