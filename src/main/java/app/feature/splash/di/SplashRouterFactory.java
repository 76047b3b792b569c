package app.feature.splash.di;

import com.tornetra.client.feature.splash.view.SplashActivity;

import d.d.f_2;

import l.a.a.d_2;

public final class SplashRouterFactory implements d.d.c_2<d_2>
{
    /**
     * Follows the same path as the tracker factory: it builds through the module, then checks the
     * result with the non-null message.
     */
    public static d_2 proxyProvideRouter(final SplashModule splashModule, final SplashActivity splashActivity) {
        final d_2 router = splashModule.provideRouter(splashActivity);
        f_2.a(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
