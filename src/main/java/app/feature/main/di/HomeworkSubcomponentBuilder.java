/*
 * Declares a Dagger subcomponent whose injector fills MessagesFragment, built through the nested
 * AndroidInjector builder class.
 */
package app.feature.main.di;

import app.messages.view.MessagesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface HomeworkSubcomponentBuilder
  extends AndroidInjector<MessagesFragment> {
  @Subcomponent.Builder
  public static abstract class Builder
    extends AndroidInjector.Builder<MessagesFragment> {
  }
}
