package feature.messageinfo.view;

import com.arellomobile.mvp.MvpView;

import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;
import app.ui.model.MessageViewModel;

/**
 * Combines the base view type with the selection and sheet callbacks. Only showMessageInfo is
 * declared here.
 */
public interface MessageInfoView extends MvpView, SelectionListener, SheetActions {

    void showMessageInfo(MessageViewModel messageInfo);

    // Forwards to the default implementation inherited from SheetActions.
    public final class MessageInfoViewHelper {
        /**
         * Lets callers invoke the SheetActions default through a view without overriding it.
         */
        public static void restartApplication(MessageInfoView view) {
            SheetActions.SheetActionsDefaults.restartApplication(view);
        }

        /**
         * The default body of onClose (handleError under the other name), which does nothing.
         */
        public static void bindView(MessageInfoView view) {
            SheetActions.SheetActionsDefaults.handleError(view);
        }
    }
}
