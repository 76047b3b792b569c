/*
 * Supplies a ScreenTracker on demand. get() resolves the FirebaseAnalytics and SchoolsActivity
 * providers at that moment and hands both to SchoolsModule.provideAnalytics, so every call yields
 * a new FirebaseScreenTracker. The static create method builds the factory, and
 * proxyProvideAnalytics runs the module step directly with values already resolved.
 */
package school.di;

import app.analytics.screen.ScreenTracker;

import com.tornetra.client.feature.schools.view.SchoolsActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.d.f_2;

public final class AnalyticsFactory implements d.d.c_2<ScreenTracker> {

    public final SchoolsModule schoolsModule;
    public final f.a.a_2<FirebaseAnalytics> analyticsProvider;
    public final f.a.a_2<SchoolsActivity> activityProvider;

    public AnalyticsFactory(SchoolsModule schoolsModule, f.a.a_2<FirebaseAnalytics> analyticsProvider, f.a.a_2<SchoolsActivity> activityProvider) {
        this.schoolsModule = schoolsModule;
        this.analyticsProvider = analyticsProvider;
        this.activityProvider = activityProvider;
    }

    public static ScreenTracker proxyProvideAnalytics(SchoolsModule schoolsModule, FirebaseAnalytics analytics, SchoolsActivity activity) {
        ScreenTracker analytics2 = schoolsModule.provideAnalytics(analytics, activity);
        f_2.a(analytics2, "Cannot return null from a non-@Nullable @Provides method");
        return analytics2;
    }

    public static AnalyticsFactory create(SchoolsModule schoolsModule, f.a.a_2<FirebaseAnalytics> analyticsProvider, f.a.a_2<SchoolsActivity> activityProvider) {
        return new AnalyticsFactory(schoolsModule, analyticsProvider, activityProvider);
    }

    /**
     * Providers are read here rather than in the constructor, so the activity is looked up on each
     * request, not when the factory is built.
     */
    public static ScreenTracker provideAnalytics(SchoolsModule schoolsModule, f.a.a_2<FirebaseAnalytics> analyticsProvider, f.a.a_2<SchoolsActivity> activityProvider) {
        return proxyProvideAnalytics(schoolsModule, analyticsProvider.get(), activityProvider.get());
    }

    @Override
    public ScreenTracker get() {
        return provideAnalytics(this.schoolsModule, this.analyticsProvider, this.activityProvider);
    }
}
