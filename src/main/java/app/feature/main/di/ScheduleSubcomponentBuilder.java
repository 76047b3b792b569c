/*
 * Declares a Dagger subcomponent whose injector fills FinalGradesFragment, built through the
 * nested AndroidInjector builder class.
 */
package app.feature.main.di;

import app.view.commands.FinalGradesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ScheduleSubcomponentBuilder
  extends AndroidInjector<FinalGradesFragment> {
  @Subcomponent.Builder
  public static abstract class Builder
    extends AndroidInjector.Builder<FinalGradesFragment> {
  }
}
