/*
 * Declares a Dagger subcomponent that injects AboutAppDialog. The AndroidInjector machinery
 * creates it through its nested Builder.
 */
package app.feature.main.di;

import app.ui.about.AboutAppDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AuthorizationSubcomponentBuilder
  extends AndroidInjector<AboutAppDialog> {
  @Subcomponent.Builder
  public static abstract class Builder
    extends AndroidInjector.Builder<AboutAppDialog> {
  }
}
