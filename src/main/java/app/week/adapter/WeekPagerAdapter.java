/*
 * Pages a week list in a view pager, one ScheduleFragment per week string, and rebuilds every page
 * when setWeeks replaces the list.
 */
package app.week.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import schedule.view.ScheduleFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.arellomobile.mvp.MvpDelegate;

import java.util.ArrayList;
import java.util.List;

public final class WeekPagerAdapter
extends FragmentStatePagerAdapter {

    public List<String> weeks;

    public WeekPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.weeks = new ArrayList<String>();
    }

    // Returns total number of pages.
    @Override
    public int getCount() {
        return weeks.size();
    }

    // Returns the fragment to display for that page.
    @Override
    public Fragment getItem(int weekIndex) {
        return ScheduleFragment.Companion.newInstance(weeks.get(weekIndex));
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE. After notifyDataSetChanged, every existing page is
        // treated as gone and recreated from getItem.
        return -2;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Ends the fragment's MVP delegate before the superclass removes the page. Only
        // BaseFragment pages get this; other fragments skip it.
        if (object instanceof BaseFragment) {
            MvpDelegate delegate = ((BaseFragment) object).getLifecycleDelegate();
            if (delegate != null) {
                delegate.onDestroy();
            }
        }

        super.destroyItem(container, position, object);
    }

    public final void setWeeks(List<String> value) {
        // Copies into the existing list, so passing this adapter's own weeks list would empty it
        // before addAll runs.
        weeks.clear();
        weeks.addAll(value);
        notifyDataSetChanged();
    }

}
