/*
 * Dagger injector for DiaryPageFragment, with the builder Dagger uses to create it.
 */
package app.diary.homework.di;

import diary.view.DiaryPageFragment;

public interface HomeworkPagerComponent extends dagger.android.AndroidInjector<DiaryPageFragment> {

    public abstract static class Builder extends dagger.android.AndroidInjector.Builder<DiaryPageFragment> {

    }
}
