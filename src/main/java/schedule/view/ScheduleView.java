/*
 * Declares what the schedule presenter can tell its view; loading, messages, errors and restart
 * come from the inherited interfaces.
 */
package schedule.view;

import com.arellomobile.mvp.MvpView;
import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;
import app.schedule.appointment.ScheduleItem;

import java.util.List;

public interface ScheduleView extends MvpView, SheetActions, SelectionListener {

    void updateExtraLesson(String registerId, boolean isRegistered);

    public void showSchedule(List<? extends ScheduleItem> schedule);
}
