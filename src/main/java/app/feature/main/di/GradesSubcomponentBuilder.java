/*
 * Declares a Dagger subcomponent whose injector fills MarksFragment, built through the nested
 * AndroidInjector builder.
 */
package app.feature.main.di;

import app.marks.view.MarksFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GradesSubcomponentBuilder
  extends AndroidInjector<MarksFragment> {
  @Subcomponent.Builder
  public static abstract class Builder
    extends AndroidInjector.Builder<MarksFragment> {
  }
}
