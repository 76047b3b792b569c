/*
 * Declares a Dagger subcomponent whose injector fills UpdatesFragment, built through the nested
 * AndroidInjector builder class.
 */
package app.feature.main.di;

import app.ui.updates.UpdatesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface NewsSubcomponentBuilder
        extends AndroidInjector<UpdatesFragment> {
    @Subcomponent.Builder
    public static abstract class Builder extends AndroidInjector.Builder<UpdatesFragment> {
    }
}
