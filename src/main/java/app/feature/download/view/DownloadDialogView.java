/*
 * The dialog's Moxy view contract, with all its view methods inherited from SheetActions.
 * ViewDelegate lets an implementer reuse the shared default handleError.
 */
package app.feature.download.view;

import app.ui.contract.SheetActions;

import com.arellomobile.mvp.MvpView;

public interface DownloadDialogView extends MvpView, SheetActions {

    public static final class ViewDelegate {
        // default implementation of handleError()
        public static void dispatchDefault(DownloadDialogView downloadDialogView) {
            SheetActions.SheetActionsDefaults.handleError(downloadDialogView);
        }
    }
}
