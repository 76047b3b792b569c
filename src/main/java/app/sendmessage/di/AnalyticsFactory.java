/*
 * Supplies a ScreenTracker for the send-message screen. get reads a FirebaseAnalytics and a
 * SendMessageActivity from the two stored providers, and provideAnalytics passes them to
 * SendMessageModule, which builds a new FirebaseScreenTracker. The module's result is checked
 * against null before it is returned, so each get call yields a fresh tracker.
 */
package app.sendmessage.di;

import app.analytics.screen.ScreenTracker;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

public final class AnalyticsFactory implements Factory<ScreenTracker> {
    public final Provider<FirebaseAnalytics> analyticsProvider;

    public final Provider<SendMessageActivity> activityProvider;

    public AnalyticsFactory(Provider<FirebaseAnalytics> analyticsProvider, Provider<SendMessageActivity> activityProvider) {
        this.analyticsProvider = analyticsProvider;
        this.activityProvider = activityProvider;
    }

    /**
     * Static form that takes dependencies already resolved, so callers holding plain instances
     * need no factory object.
     */
    public static ScreenTracker provideAnalytics(FirebaseAnalytics analytics, SendMessageActivity activity) {
        ScreenTracker screenTracker = SendMessageModule.provideAnalytics(analytics, activity);
        Preconditions.checkNotNull(screenTracker, "Cannot return null from a non-@Nullable @Provides method");
        return screenTracker;
    }

    public static AnalyticsFactory create(Provider<FirebaseAnalytics> analytics, Provider<SendMessageActivity> activity) {
        return new AnalyticsFactory(analytics, activity);
    }

    /**
     * Resolves the analytics provider first, then the activity provider, and only then builds the
     * tracker.
     */
    public static ScreenTracker proxyProvideAnalytics(Provider<FirebaseAnalytics> analytics, Provider<SendMessageActivity> activity) {
        return provideAnalytics(analytics.get(), activity.get());
    }

    @Override
    public ScreenTracker get() {
        return proxyProvideAnalytics(analyticsProvider, activityProvider);
    }
}
