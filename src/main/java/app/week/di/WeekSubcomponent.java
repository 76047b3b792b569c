/*
 * Declares an AndroidInjector for ScheduleFragment, together with the abstract builder type used
 * to create it.
 */
package app.week.di;

import schedule.view.ScheduleFragment;

import dagger.android.AndroidInjector;

public interface WeekSubcomponent extends dagger.android.AndroidInjector<ScheduleFragment> {

    abstract class Builder extends AndroidInjector.Builder<ScheduleFragment> {
    }

}
