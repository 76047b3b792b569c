package app.week.di;

import app.week.adapter.WeekPagerAdapter;
import app.week.view.WeekFragment;

import androidx.fragment.app.FragmentManager;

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
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            return new WeekPagerAdapter(fragmentManager);
        }

    }

}
