/*
 * Returns a new StudentsViewState on each getViewState call, as the view-state object that the MVP
 * library asks this provider for.
 */
package finalgrades.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

import app.view.commands.StudentsViewState;

public class FinalGradesPresenterFactory extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new StudentsViewState();
    }
}
