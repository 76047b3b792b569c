/*
 * Dagger factory that yields a ClipboardManager by reading a Context from contextProvider on each
 * get() and passing it to the module's provideClipboardManager. The static methods let callers
 * skip the instance: create() wraps the module and the provider, and proxyProvideClipboardManager
 * calls the module directly with a ready Context.
 */
package app.di2;

import android.content.ClipboardManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClipboardManagerFactory implements Factory<ClipboardManager> {
  public final FileModel module;

  public final Provider<Context> contextProvider;

  public ClipboardManagerFactory(FileModel module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideInstance(module, contextProvider);
  }

  public static ClipboardManager provideInstance(FileModel module, Provider<Context> contextProvider) {
    return proxyProvideClipboardManager(module, contextProvider.get());
  }

  public static ClipboardManagerFactory create(
      FileModel module, Provider<Context> contextProvider) {
    return new ClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager proxyProvideClipboardManager(
      FileModel instance, Context context) {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        instance.provideClipboardManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
