/*
 * Dagger factory for a ConnectivityManager, where get() fetches a Context from contextProvider at
 * call time and hands it to the module's provideConnectivityManager. No result is kept, so each
 * get() asks the module again.
 */
package app.di2;

import android.content.Context;
import android.net.ConnectivityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  public final FileModel module;

  public final Provider<Context> contextProvider;

  public ConnectivityManagerFactory(FileModel module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideInstance(module, contextProvider);
  }

  public static ConnectivityManager provideInstance(FileModel module, Provider<Context> contextProvider) {
    // The Context is read here rather than in the constructor, so the provider is not touched
    // until the first get().
    return proxyProvideConnectivityManager(module, contextProvider.get());
  }

  public static ConnectivityManagerFactory create(
      FileModel module, Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager proxyProvideConnectivityManager(
      FileModel instance, Context context) {
    // Stops a null module result with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        instance.provideConnectivityManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
