/*
 * Supplies the ScreenTracker for the announcement details screen as a FirebaseScreenTracker built
 * from Firebase analytics and the activity. get() reads one value from each provider and passes
 * both through AnnouncementInfoModule.provideEventLogger, which creates a new tracker on every
 * call. A null result is rejected with an exception.
 */
package app.feature.announcement.di;

import app.analytics.screen.ScreenTracker;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventLoggerFactory implements Factory<ScreenTracker> {
    public final Provider<FirebaseAnalytics> analyticsProvider;

    public final Provider<AnnouncementInfoActivity> activityProvider;

    public EventLoggerFactory(
            Provider<FirebaseAnalytics> analyticsProvider,
            Provider<AnnouncementInfoActivity> activityProvider) {
        this.analyticsProvider = analyticsProvider;
        this.activityProvider = activityProvider;
    }

    public static EventLoggerFactory create(
            Provider<FirebaseAnalytics> analyticsProvider,
            Provider<AnnouncementInfoActivity> activityProvider) {
        return new EventLoggerFactory(analyticsProvider, activityProvider);
    }

    public static ScreenTracker provideEventLogger(
            FirebaseAnalytics analytics, AnnouncementInfoActivity activity) {
        return Preconditions.checkNotNull(
                AnnouncementInfoModule.provideEventLogger(analytics, activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ScreenTracker get() {
        return provideEventLoggerFromProviders(analyticsProvider, activityProvider);
    }

    public static ScreenTracker provideEventLoggerFromProviders(Provider<FirebaseAnalytics> analyticsProvider, Provider<AnnouncementInfoActivity> activityProvider) {
        // Java evaluates arguments left to right, so analytics is fetched before the activity. If
        // either provider throws, no tracker is built.
        return provideEventLogger(analyticsProvider.get(), activityProvider.get());
    }
}
