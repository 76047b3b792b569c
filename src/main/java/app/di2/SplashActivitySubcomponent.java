/*
 * Dagger Android subcomponent that injects SplashActivity, created through its nested Builder.
 */
package app.di2;

import com.tornetra.client.feature.splash.view.SplashActivity;
import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent
    extends AndroidInjector<SplashActivity> {

  abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
}
