package app.week.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import app.schedule.view.ScheduleFragment;

import b.j.a.f_2;
import b.j.a.j_2;

import c.c.a.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages are driven by the weeks list. Each page is a ScheduleFragment built from one week string.
 */
public final class WeekPagerAdapter
extends j_2 {

    /**
     * Replace the contents through setWeeks so that b() runs after the change.
     */
    public List<String> weeks;

    public WeekPagerAdapter(f_2 fragmentManager) {
        super(fragmentManager);
        this.weeks = new ArrayList<String>();
    }

    // Returns total number of pages.
    @Override
    public int a() {
        return weeks.size();
    }

    // Returns the fragment to display for that page.
    @Override
    public Fragment c(int weekIndex) {
        // An index outside weeks throws IndexOutOfBoundsException.
        return ScheduleFragment.Companion.newInstance(weeks.get(weekIndex));
    }

    @Override
    public int a(Object object) {
        return -2;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // Only BaseFragment pages with a non-null lifecycle delegate get c(). This happens before
        // the superclass handles the page.
        if (object instanceof BaseFragment) {
            b_2 delegate = ((BaseFragment) object).getLifecycleDelegate();
            if (delegate != null) {
                delegate.c();
            }
        }

        super.a(container, position, object);
    }

    public final void setWeeks(List<String> value) {
        // Copies the elements into the adapter's own list, so later changes to value do not reach
        // it.
        weeks.clear();
        weeks.addAll(value);
        b();
    }

}
