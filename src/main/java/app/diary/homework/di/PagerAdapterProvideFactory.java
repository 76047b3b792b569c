/*
 * Builds HomeworkPagerAdapter on request. get reads the current DiaryFragment from
 * fragmentProvider and hands it to providePagerAdapter, which builds the adapter through
 * HomeworkPagerAdapterFactory.
 */
package app.diary.homework.di;

import app.diary.homework.adapter.HomeworkPagerAdapter;
import app.diary.view.DiaryFragment;

import d.d.c_2;
import d.d.f_2;

public final class PagerAdapterProvideFactory implements c_2<HomeworkPagerAdapter> {

    private final f.a.a_2<DiaryFragment> fragmentProvider;

    public PagerAdapterProvideFactory(f.a.a_2<DiaryFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static PagerAdapterProvideFactory create(f.a.a_2<DiaryFragment> fragmentProvider) {
        return new PagerAdapterProvideFactory(fragmentProvider);
    }

    @Override
    public HomeworkPagerAdapter get() {
        return providePagerAdapter(fragmentProvider.get());
    }

    /**
     * Can be called directly with a fragment, without fragmentProvider. Each call makes a new
     * adapter tied to that fragment's child fragment manager.
     */
    public static HomeworkPagerAdapter providePagerAdapter(DiaryFragment fragment) {
        HomeworkPagerAdapter adapter = HomeworkPagerAdapterFactory.create(fragment);
        f_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
