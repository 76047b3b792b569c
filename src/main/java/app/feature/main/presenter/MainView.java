/*
 * Declares the commands the main screen's presenter sends to its view. It adds drawer,
 * notification count, user name and section selection calls to those inherited from SheetActions.
 */
package app.feature.main.presenter;

import app.ui.contract.SheetActions;
import app.main.sections.MainSection;

import com.arellomobile.mvp.MvpView;

import app.model2.NotificationType;

public interface MainView extends MvpView, SheetActions {

    public static final class MainViewHelper {
        // Forwards to the default restartApplication implementation inherited from SheetActions.
        public static void applyDefaults(MainView mainView) {
            SheetActions.SheetActionsDefaults.restartApplication(mainView);
        }
    }

    void closeDrawer();

    /**
     * Takes the count for one notification type per call.
     */
    void showNotificationCount(NotificationType notificationType, int i);

    void showUserName(String str);

    void updateSelection(MainSection mainSection, MainSection mainSection2);
}
