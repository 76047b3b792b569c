/*
 * Declares the Dagger Android injector for MarksPageFragment, with an abstract builder for
 * creating it.
 */
package app.feature.periods.di;

import app.marks.page.MarksPageFragment;

public interface PeriodsModuleContract extends dagger.android.AndroidInjector<MarksPageFragment> {
    public static abstract class PeriodsModuleBase extends dagger.android.AndroidInjector.Builder<MarksPageFragment> {
    }
}
