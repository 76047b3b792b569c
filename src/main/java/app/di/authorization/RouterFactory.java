package app.di.authorization;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import d.d.c_2;
import d.d.f_2;
import l.a.a.d_2;

public final class RouterFactory implements c_2<d_2> {

  /**
   * Each call builds a new router from the module. The result goes through f_2.a before it is
   * returned.
   */
  public static d_2 proxyProvideRouter(AuthorizationModule instance,
      AuthorizationActivity activity) {
    d_2 router = instance.provideRouter(activity);
    f_2.a(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
