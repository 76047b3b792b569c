/*
 * Supplies a SnackbarPresenter for the message info screen. It passes the MessageInfoActivity from
 * activityProvider to MessageInfoModule.provideMessageInteractor. The activity is fetched and a
 * new presenter is built on every get. The presenter receives the result of
 * ActivityUtils.weakReference rather than the activity itself.
 */
package app.feature.messageinfo.di;

import app.ui.snackbar.SnackbarPresenter;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

public final class MessageInteractorFactory implements d.d.c_2<SnackbarPresenter> {
  public final f.a.a_2<MessageInfoActivity> activityProvider;

  public MessageInteractorFactory(f.a.a_2<MessageInfoActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SnackbarPresenter get() {
    return provideInstance(activityProvider);
  }

  public static SnackbarPresenter provideInstance(f.a.a_2<MessageInfoActivity> activityProvider) {
    return proxyProvideMessageInteractor(activityProvider.get());
  }

  public static MessageInteractorFactory create(f.a.a_2<MessageInfoActivity> activityProvider) {
    return new MessageInteractorFactory(activityProvider);
  }

  public static SnackbarPresenter proxyProvideMessageInteractor(MessageInfoActivity activity) {
    SnackbarPresenter presenter = MessageInfoModule.provideMessageInteractor(activity);
    d.d.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
