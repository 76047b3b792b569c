/*
 * Dagger factory for the ScreenRouter: get() reads a Cicerone from ciceroneProvider and asks the
 * module's provideScreenRouter for its router. This router matches the NavigatorHolder from
 * NavigatorHolderFactory only when both factories' Cicerone providers return the same instance.
 * Each call to the module's provideCicerone yields a new, unrelated Cicerone.
 */
package app.di2;

import app.navigation2.ScreenRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.terrakok.cicerone.Cicerone;

public final class ScreenRouterFactory implements Factory<ScreenRouter> {
  public final NavigationModule module;

  public final Provider<Cicerone<ScreenRouter>> ciceroneProvider;

  public ScreenRouterFactory(
      NavigationModule module,
      Provider<Cicerone<ScreenRouter>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public ScreenRouter get() {
    return provideInstance(module, ciceroneProvider);
  }

  public static ScreenRouter provideInstance(
      NavigationModule module,
      Provider<Cicerone<ScreenRouter>> ciceroneProvider) {
    return proxyProvideScreenRouter(module, ciceroneProvider.get());
  }

  public static ScreenRouterFactory create(
      NavigationModule module,
      Provider<Cicerone<ScreenRouter>> ciceroneProvider) {
    return new ScreenRouterFactory(module, ciceroneProvider);
  }

  public static ScreenRouter proxyProvideScreenRouter(
      NavigationModule instance,
      Cicerone<ScreenRouter> cicerone) {
    // A null router from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideScreenRouter(cicerone),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
