/*
 * Supplies the Cicerone Navigator for the main screen. get resolves MainActivity and calls
 * proxyProvideNavigatorHolder, which asks MainModule for a new MainRouter and rejects a null
 * result with a NullPointerException. Each get builds a separate navigator.
 */
package app.feature.main.di;

import com.tornetra.client.feature.main.view.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Navigator;

public final class NavigatorHolderFactory implements Factory<Navigator> {

  private final Provider<MainActivity> activityProvider;

  public NavigatorHolderFactory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Navigator get() {
    return proxyProvideNavigatorHolder(activityProvider.get());
  }

  public static Navigator proxyProvideNavigatorHolder(MainActivity activity) {
    Navigator navigator = MainModule.provideNavigatorHolder(activity);
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
