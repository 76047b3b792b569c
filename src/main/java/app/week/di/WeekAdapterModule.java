/*
 * Builds a WeekPagerAdapter bound to a ScheduleFragment's child fragment manager, so the week
 * pages live as nested fragments of that fragment.
 */
package app.week.di;

import app.week.adapter.WeekPagerAdapter;
import app.schedule.view.ScheduleFragment;

import androidx.fragment.app.FragmentManager;

public abstract class WeekAdapterModule {

    public static final Companion Companion = new Companion();

    public static final WeekPagerAdapter createWeekAdapter(ScheduleFragment fragment) {
        // The static method only forwards to the Companion instance, which does the actual
        // construction.
        return Companion.createWeekAdapter(fragment);
    }

    public static final class Companion {

        public final WeekPagerAdapter createWeekAdapter(ScheduleFragment fragment) {

            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            return new WeekPagerAdapter(fragmentManager);
        }

    }

}
