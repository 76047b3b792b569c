/*
 * Gives Moxy a new PageViewState on every getViewState call, so no view state is shared between
 * calls.
 */
package app.students.presenter;

import app.ui.updates.PageViewState;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class StudentsViewModelProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PageViewState();
  }
}
