/*
 * Declares the announcement screen's view contract: beyond what it inherits from MvpView,
 * SelectionListener and SheetActions it adds only showInfo, and Defaults.bind forwards to
 * SelectionListener.Defaults.bind.
 */
package app.announcementinfo.view;

import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;
import app.ui.model.AnnouncementViewModel;

import com.arellomobile.mvp.MvpView;

public interface AnnouncementInfoView extends MvpView, SelectionListener, SheetActions {

    void showInfo(AnnouncementViewModel info);


    public final class Defaults {
        public static void bind(AnnouncementInfoView view) {
            SelectionListener.Defaults.bind(view);
        }
    }

    /**
     * The default body of onClose (handleError under the other name), which does nothing.
     */
    public final class DefaultImpls {
        public static void onClose(AnnouncementInfoView view) {
            SheetActions.SheetActionsDefaults.handleError(view);
        }
    }
}
