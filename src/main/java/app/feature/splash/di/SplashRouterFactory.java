/*
 * Supplies the splash screen's Navigator. get resolves the SplashActivity holder and hands the
 * activity to SplashModule.provideRouter through proxyProvideRouter. That method passes the result
 * to f_2.a with a message about null returns before returning it. No value is cached, so each get
 * returns a new ScreenNavigator.
 */
package app.feature.splash.di;

import com.tornetra.client.feature.splash.view.SplashActivity;

import d.d.f_2;

import ru.terrakok.cicerone.Navigator;

public final class SplashRouterFactory implements d.d.c_2<Navigator>
{
    public final SplashModule module;
    public final f.a.a_2<SplashActivity> activityProvider;

    public SplashRouterFactory(final SplashModule module, final f.a.a_2<SplashActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static SplashRouterFactory create(final SplashModule module, final f.a.a_2<SplashActivity> activityProvider) {
        return new SplashRouterFactory(module, activityProvider);
    }

    @Override
    public Navigator get() {
        // The activity is resolved on each call, so the navigator is built for whatever activity
        // the holder returns at that moment.
        return proxyProvideRouter(this.module, this.activityProvider.get());
    }

    public static Navigator proxyProvideRouter(final SplashModule splashModule, final SplashActivity splashActivity) {
        final Navigator router = splashModule.provideRouter(splashActivity);
        f_2.a(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
