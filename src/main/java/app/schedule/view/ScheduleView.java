/*
 * Declares the schedule screen's view contract: student and period lists with a preselected index,
 * plus error handling that defers to the SheetActions default.
 */
package app.schedule.view;

import app.ui.contract.SheetActions;
import app.ui.model.SpinnerStudentViewModel;

import com.arellomobile.mvp.MvpView;

import java.util.List;

public interface ScheduleView extends MvpView, SheetActions {

    void showStudents(List<SpinnerStudentViewModel> students, int position);
    void showPeriods(List<String> weeksShort, List<String> weeks, int position);
    final class ScheduleViewHelper {
        public static void handleError(ScheduleView $this) {
            SheetActions.SheetActionsDefaults.handleError((SheetActions) $this);
        }
    }
}
