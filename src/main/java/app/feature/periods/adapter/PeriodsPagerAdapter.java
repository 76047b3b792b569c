/*
 * Pages the marks screen by study period, with one MarksPageFragment per entry of periodNames and
 * a page count equal to that list's size. The list lives in a PagerAdapterListProperty that
 * receives this adapter. Both accessors reach it through the property reference stored in
 * $$delegatedProperties. When a page is removed, its MVP delegate is destroyed before the base
 * class drops the fragment.
 */
package app.feature.periods.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import app.marks.page.MarksPageFragment;
import app.model.tree.PagerAdapterListProperty;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.arellomobile.mvp.MvpDelegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

public final class PeriodsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds a single property reference, for periodNames, at index 0; both accessors pass it to
     * the delegate.
     */
    public static final KProperty[] $$delegatedProperties;
    public final PagerAdapterListProperty periodNamesDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl periodNamesProperty = new MutablePropertyReference1Impl(PeriodsPagerAdapter.class, "periodNames", "getPeriodNames()Ljava/util/List;", 0);
        Reflection.mutableProperty1(periodNamesProperty);
        properties[0] = periodNamesProperty;
        $$delegatedProperties = properties;
    }

    public PeriodsPagerAdapter(FragmentManager fm) {
        super(fm);
        g.r.d.i_2.c(fm, "fm");
        this.periodNamesDelegate = new PagerAdapterListProperty<>(this);
    }

    public final List<String> getPeriodNames() {
        return (List) this.periodNamesDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setPeriodNames(List<String> list) {
        g.r.d.i_2.c(list, "<set-?>");
        this.periodNamesDelegate.setValue(this, $$delegatedProperties[0], list);
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public Fragment getItem(int i) {
        MarksPageFragment.Factory companion = MarksPageFragment.companion;
        // Positions map one-to-one to names, so position 2 builds a page for the third name; a
        // position outside the list throws from List.get.
        return companion.newInstance((String) getPeriodNames().get(i));
    }

    public int getCount() {
        return getPeriodNames().size();
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        g.r.d.i_2.c(viewGroup, "container");
        g.r.d.i_2.c(obj, "object");
        if (obj instanceof BaseFragment) {
            MvpDelegate mvpDelegate = ((BaseFragment) obj).getMvpDelegate();
            if (mvpDelegate != null) {
                // Tells the page's MVP delegate it is destroyed before the base class removes the
                // fragment's state.
                mvpDelegate.onDestroy();
            }
        }
        super.destroyItem(viewGroup, i, obj);
    }

    public int getItemPosition(Object obj) {
        g.r.d.i_2.c(obj, "object");
        // Equals PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page counts as
        // changed and is rebuilt from the current names.
        return -2;
    }
}
