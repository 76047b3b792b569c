package app.diary.homework.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;
import diary.view.DiaryPageFragment;

import b.j.a.f_2;
import b.j.a.j_2;

import c.c.a.b_2;

import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One DiaryPageFragment per string in items, created on demand for position i.
 */
public final class HomeworkPagerAdapter extends j_2 {
    public List<String> items = new ArrayList();

    @Override
    public Fragment c(int i) {
        return DiaryPageFragment.Companion.newInstance(this.items.get(i));
    }

    @Override
    public int a(Object obj) {
        i_2.c(obj, "object");
        return -2;
    }

    @Override
    public int a() {
        return this.items.size();
    }

    @Override
    public void a(ViewGroup viewGroup, int i, Object obj) {
        i_2.c(viewGroup, "container");
        i_2.c(obj, "object");
        // Only BaseFragment pages get their delegate's c() call, and it happens before the
        // superclass handles the item.
        if (obj instanceof BaseFragment) {
            b_2 delegate = ((BaseFragment) obj).getLifecycleDelegate();
            if (delegate != null) {
                delegate.c();
            }
        }
        super.a(viewGroup, i, obj);
    }

    public HomeworkPagerAdapter(f_2 fm) {
        super(fm);
    }

    /**
     * The list is replaced in place and b() is called afterwards, so a() already reports the new
     * size.
     */
    public final void setItems(List<String> list) {
        i_2.c(list, "value");
        this.items.clear();
        this.items.addAll(list);
        b();
    }
}
