/*
 * View contract for the marks page: MvpView, SelectionListener and SheetActions, plus
 * showLessonsMarks for a lesson list.
 */
package app.marks.page;

import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;
import app.ui.model.Lesson;

import com.arellomobile.mvp.MvpView;

import java.util.List;

public interface MarksPageView
    extends MvpView, SelectionListener, SheetActions {

  void showLessonsMarks(List<Lesson> list);
}
