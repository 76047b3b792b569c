/*
 * Supplies the homework click listener by taking a DiaryPageFragment from its Provider and passing
 * it to FragmentMappers.provideAdapter, which returns that same fragment, so the listener is the
 * fragment itself. Nothing is cached, so every get asks the Provider again. The result goes
 * through Preconditions.checkNotNull, whose message states that a non-@Nullable provides method
 * may not return null.
 */
package app.diary.di;

import app.diary.adapter.item.HomeworkDelegate;
import diary.view.DiaryPageFragment;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

public final class FileAdapterFactory implements Factory<HomeworkDelegate.OnHomeworkClickListener> {
    public final Provider<DiaryPageFragment> fragmentProvider;

    public FileAdapterFactory(Provider<DiaryPageFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public HomeworkDelegate.OnHomeworkClickListener get() {
        return provideInstance(this.fragmentProvider);
    }

    public static FileAdapterFactory create(Provider<DiaryPageFragment> provider) {
        return new FileAdapterFactory(provider);
    }

    public static HomeworkDelegate.OnHomeworkClickListener provideInstance(Provider<DiaryPageFragment> provider) {
        return provideAdapter(provider.get());
    }

    public static HomeworkDelegate.OnHomeworkClickListener provideAdapter(DiaryPageFragment diaryPageFragment) {
        HomeworkDelegate.OnHomeworkClickListener adapter = FragmentMappers.provideAdapter(diaryPageFragment);
        return (HomeworkDelegate.OnHomeworkClickListener) Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
