/*
 * Supplies the authorization Navigator by asking the module for an AndroidAuthorizationRouter
 * built on the activity. The result is passed to f_2.a before it is returned.
 */
package app.di.authorization;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import d.d.c_2;
import d.d.f_2;
import ru.terrakok.cicerone.Navigator;

public final class RouterFactory implements c_2<Navigator> {
    public final AuthorizationModule module;
    public final f.a.a_2<AuthorizationActivity> activityProvider;

    public RouterFactory(final AuthorizationModule module, final f.a.a_2<AuthorizationActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static RouterFactory create(final AuthorizationModule module, final f.a.a_2<AuthorizationActivity> activityProvider) {
        return new RouterFactory(module, activityProvider);
    }

    @Override
    public Navigator get() {
        // Unlike the other factories here, get has no provideInstance step and calls
        // proxyProvideRouter directly. The activity a_2 is asked again on every call, so each call
        // builds a new router.
        return proxyProvideRouter(this.module, this.activityProvider.get());
    }


  public static Navigator proxyProvideRouter(AuthorizationModule instance,
      AuthorizationActivity activity) {
    Navigator router = instance.provideRouter(activity);
    f_2.a(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
