package app.feature.main.di;

import com.tornetra.client.feature.main.view.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import l.a.a.d_2;

/**
 * Gives a new MainRouter for each get() call.
 */
public final class NavigatorHolderFactory implements Factory<d_2> {

  private final Provider<MainActivity> activityProvider;

  public NavigatorHolderFactory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public d_2 get() {
    return proxyProvideNavigatorHolder(activityProvider.get());
  }

  public static d_2 proxyProvideNavigatorHolder(MainActivity activity) {
    d_2 navigator = MainModule.provideNavigatorHolder(activity);
    // A null from the module fails here with NullPointerException.
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
