/*
 * Makes a new adapter around the given fragment on each call; a null fragment throws before any
 * adapter is built.
 */
package schedule.di;

import app.schedule.appointment.AppointmentScheduleAdapter;
import schedule.view.ScheduleFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleAdapterModule {

    public final AppointmentScheduleAdapter provideAdapter(ScheduleFragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");

        return new AppointmentScheduleAdapter(fragment);
    }

}
