/*
 * Pages through diary weeks: each string in items becomes one DiaryPageFragment, and setItems
 * replaces the whole list and tells the pager to rebuild.
 */
package app.diary.homework.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import diary.view.DiaryPageFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.arellomobile.mvp.MvpDelegate;

import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

public final class HomeworkPagerAdapter extends FragmentStatePagerAdapter {
    public List<String> items = new ArrayList();

    @Override
    public Fragment getItem(int i) {
        return DiaryPageFragment.companion.newInstance(this.items.get(i));
    }

    @Override
    public int getItemPosition(Object obj) {
        i_2.c(obj, "object");
        // -2 is POSITION_NONE, so after every notifyDataSetChanged the pager drops all current
        // pages and asks getItem again. This lets a new week list replace old pages even at the
        // same positions.
        return -2;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        i_2.c(viewGroup, "container");
        i_2.c(obj, "object");
        // Pages built on BaseFragment get their MvpDelegate's onDestroy before the fragment state
        // is removed, so their presenters end when the page leaves the pager.
        if (obj instanceof BaseFragment) {
            MvpDelegate delegate = ((BaseFragment) obj).getLifecycleDelegate();
            if (delegate != null) {
                delegate.onDestroy();
            }
        }
        super.destroyItem(viewGroup, i, obj);
    }

    public HomeworkPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public final void setItems(List<String> list) {
        i_2.c(list, "value");
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    // The diary screen hands the weeks ("start-end", one page each) in under this name.
    public final void setWeeks(List<String> weeks) {
        setItems(weeks);
    }
}
