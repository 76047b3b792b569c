/*
 * Supplies the Cicerone Navigator for SolreTixActivity: get() resolves the activity, and
 * SolreTixModule.provideRouter returns a SolreTixNavigator built from that activity and 0. The
 * static create and resolveRouter methods give the same result without an instance.
 */
package app.solretix.di;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;

import d.d.c_2;
import d.d.f_2;
import f.a.a_2;
import ru.terrakok.cicerone.Navigator;

/**
 * Nothing is cached: each get() reads the activity provider and has the module build a new
 * SolreTixNavigator.
 */
public final class RouterFactory implements c_2<Navigator> {
  public final SolreTixModule module;
  public final a_2<SolreTixActivity> activityProvider;

  public RouterFactory(SolreTixModule module, a_2<SolreTixActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static RouterFactory create(SolreTixModule module, a_2<SolreTixActivity> activityProvider) {
      return new RouterFactory(module, activityProvider);
  }

  public static Navigator provideRouter(SolreTixModule module, SolreTixActivity activity) {
    Navigator router = module.provideRouter(activity);
    f_2.a(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }

  public static Navigator resolveRouter(SolreTixModule module, a_2<SolreTixActivity> activityProvider) {
    // The activity is read on each call, so each Navigator is bound to the activity current at
    // that moment, while an earlier Navigator keeps the activity it was built with.
    return provideRouter(module, activityProvider.get());
  }

  @Override
  public Navigator get() {
    return resolveRouter(module, activityProvider);
  }
}
