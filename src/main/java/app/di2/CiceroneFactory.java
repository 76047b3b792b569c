/*
 * Dagger factory for the Cicerone navigation object, where get() goes through the static
 * provideInstance to the module's provideCicerone(). Nothing is cached here. Because
 * provideCicerone creates a new Cicerone each time, each get() yields a separate one with its own
 * router.
 */
package app.di2;

import app.navigation2.ScreenRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.terrakok.cicerone.Cicerone;

public final class CiceroneFactory implements Factory<Cicerone<ScreenRouter>> {
  public final NavigationModule module;

  public CiceroneFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<ScreenRouter> get() {
    return provideInstance(module);
  }

  public static Cicerone<ScreenRouter> provideInstance(NavigationModule module) {
    return provideCicerone(module);
  }

  public static CiceroneFactory create(NavigationModule module) {
    return new CiceroneFactory(module);
  }

  public static Cicerone<ScreenRouter> provideCicerone(NavigationModule instance) {
    return Preconditions.checkNotNull(instance.provideCicerone(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
