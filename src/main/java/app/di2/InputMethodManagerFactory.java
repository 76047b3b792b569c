/*
 * Dagger factory producing an InputMethodManager: get() calls provideInstance, which reads a
 * Context from contextProvider and passes it to proxyProvideInputMethodManager, which then asks
 * the module. The module is called again on every get(), and no instance is held here.
 */
package app.di2;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InputMethodManagerFactory implements Factory<InputMethodManager> {
  public final FileModel module;

  public final Provider<Context> contextProvider;

  public InputMethodManagerFactory(
      FileModel module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    return provideInstance(module, contextProvider);
  }

  public static InputMethodManager provideInstance(
      FileModel module,
      Provider<Context> contextProvider) {
    // Calling contextProvider.get() here, and not at construction, defers fetching the Context
    // until a manager is requested.
    return proxyProvideInputMethodManager(module, contextProvider.get());
  }

  public static InputMethodManagerFactory create(
      FileModel module,
      Provider<Context> contextProvider) {
    return new InputMethodManagerFactory(module, contextProvider);
  }

  public static InputMethodManager proxyProvideInputMethodManager(
      FileModel instance,
      Context context) {
    // A null module result throws a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideInputMethodManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
