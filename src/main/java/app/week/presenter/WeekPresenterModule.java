/*
 * Returns a new ScheduleViewState on every getViewState call, so no two callers share one view
 * state instance.
 */
package app.week.presenter;

import app.schedule.view.ScheduleViewState;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WeekPresenterModule extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ScheduleViewState();
    }

}
