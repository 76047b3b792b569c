/*
 * Supplies the FileAdapter click listener. get goes through provideInstance, which takes a
 * DiaryPageFragment from the Provider and passes it to FragmentMappers.provideListener, whose
 * result is that same fragment. Each get asks the Provider anew, and the listener goes through
 * Preconditions.checkNotNull with the non-@Nullable provides message before it is returned.
 */
package app.diary.di;

import app.diary.attachments.FileAdapter;
import diary.view.DiaryPageFragment;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

public final class FileListenerFactory implements Factory<FileAdapter.FileClickListener> {
    public final Provider<DiaryPageFragment> fragmentProvider;

    public FileListenerFactory(Provider<DiaryPageFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public FileAdapter.FileClickListener get() {
        return provideInstance(this.fragmentProvider);
    }

    public static FileListenerFactory create(Provider<DiaryPageFragment> provider) {
        return new FileListenerFactory(provider);
    }

    public static FileAdapter.FileClickListener provideInstance(Provider<DiaryPageFragment> provider) {
        return provideListener(provider.get());
    }

    public static FileAdapter.FileClickListener provideListener(DiaryPageFragment diaryPageFragment) {
        FileAdapter.FileClickListener listener = FragmentMappers.provideListener(diaryPageFragment);
        return (FileAdapter.FileClickListener) Preconditions.checkNotNull(listener, "Cannot return null from a non-@Nullable @Provides method");
    }
}
