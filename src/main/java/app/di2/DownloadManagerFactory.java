/*
 * Dagger factory for a DownloadManager, obtained from the module's provideDownloadManager with a
 * Context pulled from contextProvider at each get(). Neither the Context nor the manager is
 * stored, so each call repeats both lookups.
 */
package app.di2;

import android.app.DownloadManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DownloadManagerFactory implements Factory<DownloadManager> {
  public final FileModel module;

  public final Provider<Context> contextProvider;

  public DownloadManagerFactory(FileModel module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return provideInstance(module, contextProvider);
  }

  public static DownloadManager provideInstance(FileModel module, Provider<Context> contextProvider) {
    return proxyProvideDownloadManager(module, contextProvider.get());
  }

  public static DownloadManagerFactory create(
      FileModel module, Provider<Context> contextProvider) {
    return new DownloadManagerFactory(module, contextProvider);
  }

  public static DownloadManager proxyProvideDownloadManager(FileModel instance, Context context) {
    // Rejects a null manager from the module with a NullPointerException carrying the message
    // below, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideDownloadManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
