/*
 * Supplies the screen's cicerone Navigator. get takes the MessageInfoActivity from
 * activityProvider, and MessageInfoModule.provideRouter wraps it in a new MessageInfoNavigator
 * with container id 0. create only stores the provider; nothing is built until get, and each get
 * builds a separate navigator.
 */
package app.feature.messageinfo.di;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

public final class RouterFactory implements d.d.c_2<ru.terrakok.cicerone.Navigator> {
  public final f.a.a_2<MessageInfoActivity> activityProvider;

  public RouterFactory(f.a.a_2<MessageInfoActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ru.terrakok.cicerone.Navigator get() {
    return provideInstance(activityProvider);
  }

  public static ru.terrakok.cicerone.Navigator provideInstance(f.a.a_2<MessageInfoActivity> activityProvider) {
    return proxyProvideRouter(activityProvider.get());
  }

  public static RouterFactory create(f.a.a_2<MessageInfoActivity> activityProvider) {
    return new RouterFactory(activityProvider);
  }

  public static ru.terrakok.cicerone.Navigator proxyProvideRouter(MessageInfoActivity activity) {
    ru.terrakok.cicerone.Navigator navigator = MessageInfoModule.provideRouter(activity);
    d.d.f_2.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}
