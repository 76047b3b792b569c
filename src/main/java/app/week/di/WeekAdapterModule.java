package app.week.di;

import app.week.adapter.WeekPagerAdapter;
import app.week.view.WeekFragment;

import b.j.a.f_2;

public abstract class WeekAdapterModule {

    public static final Companion Companion = new Companion();

    /**
     * Static entry that forwards to Companion.
     */
    public static final WeekPagerAdapter createWeekAdapter(WeekFragment fragment) {
        return Companion.createWeekAdapter(fragment);
    }

    public static final class Companion {

        public final WeekPagerAdapter createWeekAdapter(WeekFragment fragment) {

            // The adapter is built on y() of the given WeekFragment. Each call makes a new
            // adapter.
            f_2 fragmentManager = fragment.y();
            return new WeekPagerAdapter(fragmentManager);
        }

    }

}
