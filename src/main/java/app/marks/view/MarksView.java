/*
 * Lists what the presenter can ask the marks screen to do. Each show call carries the full data
 * and a suggested selected index, and MarksViewHelper lets implementations reuse the SheetActions
 * default for handleError.
 */
package app.marks.view;

import com.arellomobile.mvp.MvpView;
import app.ui.contract.SheetActions;
import app.ui.model.SpinnerStudentViewModel;

import java.util.List;

public interface MarksView extends MvpView, SheetActions {
   void showPeriods(String studentId, List<String> periodNames, List<String> periodFullNames, int selectedPosition);

   void showStudents(List<SpinnerStudentViewModel> students, int selectedPosition);

   public static final class MarksViewHelper {
      public static void handleError(MarksView view) {
         SheetActions.DefaultImpls.handleError(view);
      }
   }
}
