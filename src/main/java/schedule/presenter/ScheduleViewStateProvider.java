/*
 * Gives the MVP library a new ScheduleViewState on each call; that object queues and replays view
 * commands for the schedule presenter.
 */
package schedule.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import schedule.view.ScheduleViewState;

public class ScheduleViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ScheduleViewState();
    }
}
