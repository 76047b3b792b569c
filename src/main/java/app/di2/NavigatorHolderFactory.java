/*
 * Dagger factory for the NavigatorHolder: get() reads a Cicerone from ciceroneProvider and hands
 * it to the module's provideNavigatorHolder, which returns that Cicerone's holder. Separate get()
 * calls give the same holder only if ciceroneProvider returns one Cicerone each time, because the
 * module's provideCicerone makes a new one per call.
 */
package app.di2;

import app.navigation2.ScreenRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

public final class NavigatorHolderFactory implements Factory<NavigatorHolder> {
  public final NavigationModule module;

  public final Provider<Cicerone<ScreenRouter>> ciceroneProvider;

  public NavigatorHolderFactory(
      NavigationModule module,
      Provider<Cicerone<ScreenRouter>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    return provideInstance(module, ciceroneProvider);
  }

  public static NavigatorHolder provideInstance(
      NavigationModule module,
      Provider<Cicerone<ScreenRouter>> ciceroneProvider) {
    return proxyProvideNavigatorHolder(module, ciceroneProvider.get());
  }

  public static NavigatorHolderFactory create(
      NavigationModule module,
      Provider<Cicerone<ScreenRouter>> ciceroneProvider) {
    return new NavigatorHolderFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder proxyProvideNavigatorHolder(
      NavigationModule instance,
      Cicerone<ScreenRouter> cicerone) {
    // A null holder throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideNavigatorHolder(cicerone),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
