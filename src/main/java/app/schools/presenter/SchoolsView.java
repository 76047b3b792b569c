/*
 * Contract for the schools screen: it shows school view models or a not-found notice, and also
 * takes sheet actions and selection callbacks.
 */
package app.schools.presenter;

import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;
import app.ui.model.SchoolsViewModel;

import com.arellomobile.mvp.MvpView;

import java.util.List;

public interface SchoolsView extends MvpView, SheetActions, SelectionListener {

    void showSchools(List<SchoolsViewModel> schools);
    void showNotFoundMessage();

    // Default method bodies inherited from SheetActions
    final class SchoolsViewHelper {

        /**
         * Runs the SheetActions default body for the given view.
         */
        public static void restartApplication(SchoolsView delegateView) {
            SheetActions.SheetActionsDefaults.restartApplication(delegateView);
        }
    }
}
