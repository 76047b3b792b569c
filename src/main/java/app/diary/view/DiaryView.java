package app.diary.view;

import com.arellomobile.mvp.MvpView;

import app.ui.contract.SheetActions;
import app.ui.model.SpinnerStudentViewModel;

import java.util.List;

/**
 * The contract the presenter calls to drive the diary screen. DiaryViewBroadcaster relays every
 * method to all attached views.
 */
public interface DiaryView extends MvpView, SheetActions {
    /**
     * Отображение списка учеников
     * @param students список учеников для спинера выбора ученика
     * @param currentStudent позиция выбранного ученика
     */
    void showStudents(List<SpinnerStudentViewModel> students, int currentStudent);

    /**
     * Отображение списка периодов
     * @param weeksShort список периодов для спинера
     * @param weeks список периодов для viewpager
     */
    void showPeriods(List<String> weeksShort, List<String> weeks);

    /**
     * Отображение текущего периода
     * @param currentPeriod позиция текущего периода
     */
    void showCurrentPeriod(int currentPeriod);

    /**
     * Forwards to the shared SheetActions default, so DiaryFragment handles errors the same way as
     * other sheet screens.
     */
    final class DiaryViewHelper {
        public static void handleError(DiaryView view) {
            SheetActions.SheetActionsDefaults.handleError(view);
        }
    }
}
