/*
 * Supplies a SnackbarPresenter for the authorization screen. get calls get on the activity a_2 and
 * hands the activity to the module through proxyProvideNetworkService. The result is passed to
 * f_2.a before it is returned, and a new presenter is built on every call.
 */
package app.di.authorization;

import app.ui.snackbar.SnackbarPresenter;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import d.d.c_2;
import d.d.f_2;
import f.a.a_2;

public final class NetworkServiceFactory implements c_2<SnackbarPresenter> {
  public final AuthorizationModule module;
  public final a_2<AuthorizationActivity> activityProvider;

  public NetworkServiceFactory(
      AuthorizationModule module, a_2<AuthorizationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SnackbarPresenter get() {
    return provideInstance(module, activityProvider);
  }

  public static SnackbarPresenter provideInstance(
      AuthorizationModule module, a_2<AuthorizationActivity> activityProvider) {
    return proxyProvideNetworkService(module, activityProvider.get());
  }

  public static NetworkServiceFactory create(AuthorizationModule module,
      a_2<AuthorizationActivity> activityProvider) {
    return new NetworkServiceFactory(module, activityProvider);
  }

  public static SnackbarPresenter proxyProvideNetworkService(AuthorizationModule instance,
      AuthorizationActivity activity) {
    // The activity is passed here as it is, because the module wraps it with
    // HtmlUtils.weakReference before building the presenter.
    SnackbarPresenter presenter = instance.provideNetworkService(activity);
    f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
