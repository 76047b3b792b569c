/*
 * Dagger factory for Context, built with create() from the module and an app provider. Calls pass
 * from get() to provideInstance and then to proxyProvideContext, and the static methods can be
 * called without an instance.
 */
package app.di2;

import android.content.Context;

import com.tornetra.client.app.TorneTraApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the TorneTraApp from the provider as the Context. The app is fetched on each get().
 */
public final class ContextFactory implements Factory<Context> {
  public final FileModel module;

  public final Provider<TorneTraApp> appProvider;

  public ContextFactory(FileModel module, Provider<TorneTraApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, appProvider);
  }

  public static Context provideInstance(FileModel module, Provider<TorneTraApp> appProvider) {
    return proxyProvideContext(module, appProvider.get());
  }

  public static ContextFactory create(FileModel module, Provider<TorneTraApp> appProvider) {
    return new ContextFactory(module, appProvider);
  }

  public static Context proxyProvideContext(FileModel instance, TorneTraApp app) {
    // The module's provideContext is called with the app, but its return value is not used, and
    // the method returns the app argument itself.
    instance.provideContext(app);
    // The check is on the app, not on a module result, so a null app from the provider throws a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        app, "Cannot return null from a non-@Nullable @Provides method");
  }
}
