/*
 * Supplies the view state for the marks screen's presenter, creating a new MarksViewState on every
 * getViewState call.
 */
package app.feature.periods.presenter;

import app.marks.view.MarksViewState;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class PeriodsPresenterFactory extends ViewStateProvider {
    @Override // com.arellomobile.mvp.ViewStateProvider
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new MarksViewState();
    }
}
