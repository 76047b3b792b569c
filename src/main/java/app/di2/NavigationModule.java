/*
 * Builds the navigation objects: provideCicerone makes a new Cicerone around a new ScreenRouter,
 * and the other two methods read the navigator holder and the router out of a given Cicerone. A
 * holder and a router belong together only when both come from one Cicerone instance.
 */
package app.di2;

import app.navigation2.ScreenRouter;
import kotlin.jvm.internal.Intrinsics;
import ru.terrakok.cicerone.BaseRouter;
import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

public final class NavigationModule {
  public final Cicerone<ScreenRouter> provideCicerone() {
    final Cicerone<ScreenRouter> cicerone = Cicerone.create(new ScreenRouter());
    Intrinsics.checkExpressionValueIsNotNull(cicerone, "Cicerone.create(ScreenRouter())");
    return cicerone;
  }

  public final NavigatorHolder provideNavigatorHolder(final Cicerone<ScreenRouter> cicerone) {
    Intrinsics.checkParameterIsNotNull(cicerone, "cicerone");
    final NavigatorHolder navigatorHolder = cicerone.getNavigatorHolder();
    Intrinsics.checkExpressionValueIsNotNull(navigatorHolder, "cicerone.navigatorHolder");
    return navigatorHolder;
  }

  public final ScreenRouter provideScreenRouter(final Cicerone<ScreenRouter> cicerone) {
    Intrinsics.checkParameterIsNotNull(cicerone, "cicerone");
    final BaseRouter router = cicerone.getRouter();
    Intrinsics.checkExpressionValueIsNotNull(router, "cicerone.router");

    // The cast holds because the Cicerone's type argument is ScreenRouter, as built in
    // provideCicerone.
    return (ScreenRouter) router;
  }
}
