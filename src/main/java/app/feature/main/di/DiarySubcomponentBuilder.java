/*
 * Declares a Dagger subcomponent whose injector fills DiaryFragment, created through the nested
 * AndroidInjector builder.
 */
package app.feature.main.di;

import app.diary.view.DiaryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface DiarySubcomponentBuilder
        extends AndroidInjector<DiaryFragment> {
    @Subcomponent.Builder
    public static abstract class Builder extends AndroidInjector.Builder<DiaryFragment> {
    }
}
