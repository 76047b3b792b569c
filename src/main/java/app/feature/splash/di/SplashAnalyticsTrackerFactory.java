/*
 * Supplies a ScreenTracker for the splash screen by passing the resolved FirebaseAnalytics and
 * SplashActivity to SplashModule.provideAnalyticsTracker. get goes through createWithProviders,
 * which calls get() on each holder. It then goes through proxyProvideAnalyticsTracker, which calls
 * the module and passes the result to f_2.a with a message about null returns before handing it
 * back. Nothing is cached, so each get builds a new FirebaseScreenTracker.
 */
package app.feature.splash.di;

import com.tornetra.client.feature.splash.view.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.screen.ScreenTracker;

import d.d.f_2;

public final class SplashAnalyticsTrackerFactory implements d.d.c_2<ScreenTracker>
{
    public final f.a.a_2<SplashActivity> activityProvider;
    public final f.a.a_2<FirebaseAnalytics> analyticsProvider;
    public final SplashModule module;
    
    public SplashAnalyticsTrackerFactory(final SplashModule splashModule, final f.a.a_2<FirebaseAnalytics> analyticsProvider, final f.a.a_2<SplashActivity> activityProvider) {
        this.module = splashModule;
        this.analyticsProvider = analyticsProvider;
        this.activityProvider = activityProvider;
    }
    
    public static SplashAnalyticsTrackerFactory create(final SplashModule splashModule, final f.a.a_2<FirebaseAnalytics> analyticsProvider, final f.a.a_2<SplashActivity> activityProvider) {
        return new SplashAnalyticsTrackerFactory(splashModule, analyticsProvider, activityProvider);
    }
    
    public static ScreenTracker createWithProviders(final SplashModule splashModule, final f.a.a_2<FirebaseAnalytics> analyticsProvider, final f.a.a_2<SplashActivity> activityProvider) {
        // Analytics is resolved before the activity, and both are resolved again on every call.
        return proxyProvideAnalyticsTracker(splashModule, analyticsProvider.get(), activityProvider.get());
    }
    
    /**
     * Static, so a tracker can be built from already resolved values without a factory instance.
     */
    public static ScreenTracker proxyProvideAnalyticsTracker(final SplashModule splashModule, final FirebaseAnalytics firebaseAnalytics, final SplashActivity splashActivity) {
        final ScreenTracker tracker = splashModule.provideAnalyticsTracker(firebaseAnalytics, splashActivity);
        f_2.a(tracker, "Cannot return null from a non-@Nullable @Provides method");
        return tracker;
    }
    
    @Override
    public ScreenTracker get() {
        return createWithProviders(this.module, this.analyticsProvider, this.activityProvider);
    }
}
