/*
 * Declares a Dagger subcomponent whose injector fills ScheduleFragment, built through the nested
 * AndroidInjector builder class.
 */
package app.feature.main.di;

import app.schedule.view.ScheduleFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MessagesSubcomponentBuilder
  extends AndroidInjector<ScheduleFragment> {
  @Subcomponent.Builder
  public static abstract class Builder
    extends AndroidInjector.Builder<ScheduleFragment> {
  }
}
