/*
 * Supplies a ScreenTracker to Dagger by taking a FirebaseAnalytics and a MainActivity from their
 * providers and passing both to MainModule.provideAnalyticsLogger. get and newInstance resolve the
 * providers, while proxyProvideAnalyticsLogger takes values that are already resolved, for callers
 * that hold plain objects. Nothing is cached, so every get call builds a new tracker.
 */
package app.feature.main.di;

import app.analytics.screen.ScreenTracker;

import com.tornetra.client.feature.main.view.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsLoggerFactory implements Factory<ScreenTracker> {
    public final Provider<FirebaseAnalytics> analyticsProvider;

    public final Provider<MainActivity> activityProvider;

    public AnalyticsLoggerFactory(Provider<FirebaseAnalytics> analyticsProvider,
            Provider<MainActivity> activityProvider) {
        this.analyticsProvider = analyticsProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public ScreenTracker get() {
        ScreenTracker instance
                = newInstance(analyticsProvider, activityProvider);
        return instance;
    }

    public static AnalyticsLoggerFactory create(Provider<FirebaseAnalytics> analyticsProvider,
            Provider<MainActivity> activityProvider) {
        return new AnalyticsLoggerFactory(analyticsProvider, activityProvider);
    }

    public static ScreenTracker newInstance(Provider<FirebaseAnalytics> analyticsProvider,
            Provider<MainActivity> activityProvider) {
        // Java evaluates arguments left to right, so analyticsProvider.get() runs before
        // activityProvider.get(), and each provider is resolved once per call.
        return proxyProvideAnalyticsLogger(analyticsProvider.get(), activityProvider.get());
    }

    public static ScreenTracker proxyProvideAnalyticsLogger(FirebaseAnalytics analytics, MainActivity activity) {
        ScreenTracker logger = MainModule.
          provideAnalyticsLogger(analytics, activity);
        // A null from the module fails here with a NullPointerException carrying this message
        // instead of reaching the injection site.
        Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }
}
