/*
 * Dagger factory for the receivers screen's Cicerone Navigator, which
 * ReceiversModule.provideReceiverRouter builds from the activity read from the provider.
 */
package app.receivers.di;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Navigator;

public final class ReceiverRouterFactory implements Factory<Navigator> {
  public final Provider<ReceiversActivity> activityProvider;

  public ReceiverRouterFactory(Provider<ReceiversActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Navigator get() {
    // A new navigator is built on every call; the factory keeps only the provider.
    return provideRouter(activityProvider);
  }

  public static ReceiverRouterFactory create(Provider<ReceiversActivity> activityProvider) {
    return new ReceiverRouterFactory(activityProvider);
  }

  public static Navigator proxyProvideRouter(ReceiversActivity activity) {
    // checkNotNull throws on a null result from the module.
    return Preconditions.checkNotNull(ReceiversModule.provideReceiverRouter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Navigator provideRouter(Provider<ReceiversActivity> activityProvider) {
    return proxyProvideRouter(activityProvider.get());
  }
}
