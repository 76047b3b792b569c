package app.week.presenter;

import app.schedule.view.ScheduleViewState;

import c.c.a.f_2;
import c.c.a.j_2;
import c.c.a.l.a_2;

/**
 * Supplies a new ScheduleViewState every time a() is called.
 */
public class WeekPresenterModule extends j_2 {

    @Override
    public a_2<? extends f_2> a() {
        return new ScheduleViewState();
    }

}
