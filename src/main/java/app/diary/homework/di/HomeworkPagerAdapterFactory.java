/*
 * Builds the homework pager adapter for a DiaryFragment; the static create forwards to the shared
 * Factory instance.
 */
package app.diary.homework.di;

import app.diary.homework.adapter.HomeworkPagerAdapter;
import app.diary.view.DiaryFragment;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g.r.d.i_2;

public abstract class HomeworkPagerAdapterFactory {
    public static final Factory factory = new Factory(null);

    public static final HomeworkPagerAdapter create(DiaryFragment diaryFragment) {
        return factory.create(diaryFragment);
    }

    public static final class Factory {

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final HomeworkPagerAdapter create(DiaryFragment diaryFragment) {
            i_2.c(diaryFragment, "fragment");
            // The child fragment manager scopes the page fragments to the diary fragment, so they
            // are restored and removed along with it rather than with the activity.
            FragmentManager fragmentManager = diaryFragment.getChildFragmentManager();
            i_2.b(fragmentManager, "fragment.childFragmentManager");
            return new HomeworkPagerAdapter(fragmentManager);
        }
    }
}
