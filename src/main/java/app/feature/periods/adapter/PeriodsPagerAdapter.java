package app.feature.periods.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import app.marks.page.MarksPageFragment;
import app.model.tree.PagerAdapterListProperty;

import b.j.a.f_2;
import b.j.a.j_2;

import c.c.a.b_2;

import g.r.d.l_2;
import g.r.d.s;
import g.u.i_2;

import java.util.List;

public final class PeriodsPagerAdapter extends j_2 {
    /**
     * This holds the metadata for periodNames. Entry 0 is the only one and is passed on every get
     * and set of the delegate.
     */
    public static final i_2[] $$delegatedProperties;
    public final PagerAdapterListProperty periodNamesDelegate;

    static {
        i_2[] properties = new i_2[1];
        l_2 periodNamesProperty = new l_2(PeriodsPagerAdapter.class, "periodNames", "getPeriodNames()Ljava/util/List;", 0);
        s.a(periodNamesProperty);
        properties[0] = periodNamesProperty;
        $$delegatedProperties = properties;
    }

    public PeriodsPagerAdapter(f_2 fm) {
        super(fm);
        g.r.d.i_2.c(fm, "fm");
        // The delegate is created with this adapter as its owner.
        this.periodNamesDelegate = new PagerAdapterListProperty<>(this);
    }

    public final List<String> getPeriodNames() {
        return (List) this.periodNamesDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setPeriodNames(List<String> list) {
        g.r.d.i_2.c(list, "<set-?>");
        this.periodNamesDelegate.setValue(this, $$delegatedProperties[0], list);
    }

    @Override // b.j.a.j_2
    public Fragment c(int i) {
        MarksPageFragment.Companion companion = MarksPageFragment.companion;
        // The index must lie in 0..size-1 of periodNames. The page count below comes from the same
        // list, so valid positions match it.
        return companion.newInstance((String) getPeriodNames().get(i));
    }

    public int a() {
        return getPeriodNames().size();
    }

    @Override // b.j.a.j_2
    public void a(ViewGroup viewGroup, int i, Object obj) {
        g.r.d.i_2.c(viewGroup, "container");
        g.r.d.i_2.c(obj, "object");
        // Before the base class removes the page, a BaseFragment's mvp delegate gets c(). Other
        // objects and null delegates are skipped.
        if (obj instanceof BaseFragment) {
            b_2 mvpDelegate = ((BaseFragment) obj).getMvpDelegate();
            if (mvpDelegate != null) {
                mvpDelegate.c();
            }
        }
        super.a(viewGroup, i, obj);
    }

    public int a(Object obj) {
        g.r.d.i_2.c(obj, "object");
        // Returns -2 for every object, whatever page it is.
        return -2;
    }
}
