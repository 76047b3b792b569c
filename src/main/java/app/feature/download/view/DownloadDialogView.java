package app.feature.download.view;

import app.ui.contract.SheetActions;

import c.c.a.f_2;

public interface DownloadDialogView extends f_2, SheetActions {

    public static final class ViewDelegate {
        // default implementation of handleError()
        public static void dispatchDefault(DownloadDialogView downloadDialogView) {
            // The fragment's handleError delegates here, so it behaves as the SheetActions
            // default.
            SheetActions.SheetActionsDefaults.handleError(downloadDialogView);
        }
    }
}
