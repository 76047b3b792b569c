package app.diary.homework.di;

import app.diary.homework.adapter.HomeworkPagerAdapter;
import app.diary.view.DiaryFragment;

import b.j.a.f_2;

import g.r.d.e_2;
import g.r.d.i_2;

public abstract class HomeworkPagerAdapterFactory {
    public static final Factory factory = new Factory(null);

    public static final HomeworkPagerAdapter create(DiaryFragment diaryFragment) {
        return factory.create(diaryFragment);
    }

    public static final class Factory {

        public Factory() {
        }

        public Factory(e_2 marker) {
            this();
        }

        /**
         * Every call builds a new adapter on the manager that diaryFragment.y() returns. Nothing
         * is cached or shared between calls.
         */
        public final HomeworkPagerAdapter create(DiaryFragment diaryFragment) {
            i_2.c(diaryFragment, "fragment");
            f_2 fragmentManager = diaryFragment.y();
            i_2.b(fragmentManager, "fragment.childFragmentManager");
            return new HomeworkPagerAdapter(fragmentManager);
        }
    }
}
