package app.week.di;

import app.schedule.view.ScheduleFragment;

import d.c.b_2;

/**
 * Injection entry for ScheduleFragment, with a matching abstract Builder.
 */
public interface WeekSubcomponent extends d.c.b_2<ScheduleFragment> {

    abstract class Builder extends b_2.a_2<ScheduleFragment> {
    }

}
