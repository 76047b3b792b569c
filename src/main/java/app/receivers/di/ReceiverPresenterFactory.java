/*
 * Dagger factory that supplies a SnackbarPresenter for the receivers activity. It reads the
 * activity from its provider and calls ReceiversModule.provideReceiverPresenter.
 */
package app.receivers.di;

import app.ui.snackbar.SnackbarPresenter;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiverPresenterFactory implements Factory<SnackbarPresenter> {
  public final Provider<ReceiversActivity> activityProvider;

  public ReceiverPresenterFactory(Provider<ReceiversActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SnackbarPresenter get() {
    return providePresenter(activityProvider);
  }

  public static ReceiverPresenterFactory create(Provider<ReceiversActivity> activityProvider) {
    return new ReceiverPresenterFactory(activityProvider);
  }

  public static SnackbarPresenter proxyProvidePresenter(ReceiversActivity activity) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ReceiversModule.provideReceiverPresenter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SnackbarPresenter providePresenter(Provider<ReceiversActivity> activityProvider) {
    return proxyProvidePresenter(activityProvider.get());
  }
}
