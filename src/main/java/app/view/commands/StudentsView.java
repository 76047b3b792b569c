/*
 * Moxy view contract implemented by StudentsViewState: it combines the SheetActions and
 * SelectionListener callbacks with showGrades and showStudents, the latter taking a list plus a
 * position.
 */
package app.view.commands;

import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;
import app.ui.model.FinalGradesTableViewModel;
import app.ui.model.SpinnerStudentViewModel;
import com.arellomobile.mvp.MvpView;

import java.util.List;

public interface StudentsView extends MvpView, SheetActions, SelectionListener {

  void showGrades(FinalGradesTableViewModel model);

  void showStudents(List<SpinnerStudentViewModel> models, int position);
}
