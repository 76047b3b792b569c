/*
 * Builds a ScreenTracker on demand: get() reads a FirebaseAnalytics and a SolreTixActivity from
 * its two providers and passes them to SolreTixModule.provideAnalyticsTracker, which wraps them in
 * a new FirebaseScreenTracker. The static create and resolve methods let callers make the factory
 * or a tracker without holding an instance. Nothing is cached, so every get() returns a fresh
 * tracker.
 */
package app.solretix.di;

import app.analytics.screen.ScreenTracker;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.d.c_2;
import d.d.f_2;
import f.a.a_2;

public final class AnalyticsTrackerFactory implements c_2<ScreenTracker> {
  public final SolreTixModule module;
  public final a_2<FirebaseAnalytics> analyticsProvider;
  public final a_2<SolreTixActivity> activityProvider;

  public AnalyticsTrackerFactory(SolreTixModule module, a_2<FirebaseAnalytics> analyticsProvider, a_2<SolreTixActivity> activityProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.activityProvider = activityProvider;
  }

  public static ScreenTracker provideAnalyticsTracker(SolreTixModule module, FirebaseAnalytics analytics, SolreTixActivity activity) {
    ScreenTracker screenTracker = module.provideAnalyticsTracker(analytics, activity);
    f_2.a(screenTracker, "Cannot return null from a non-@Nullable @Provides method");
    return screenTracker;
  }

  public static AnalyticsTrackerFactory create(SolreTixModule module, a_2<FirebaseAnalytics> analyticsProvider, a_2<SolreTixActivity> activityProvider) {
    return new AnalyticsTrackerFactory(module, analyticsProvider, activityProvider);
  }

  public static ScreenTracker resolveAnalyticsTracker(SolreTixModule module, a_2<FirebaseAnalytics> analyticsProvider, a_2<SolreTixActivity> activityProvider) {
    // Both providers are read on every call, analytics first, so each new tracker uses whatever
    // activity the provider currently returns.
    return provideAnalyticsTracker(module, analyticsProvider.get(), activityProvider.get());
  }

  @Override
  public ScreenTracker get() {
    return resolveAnalyticsTracker(this.module, this.analyticsProvider, this.activityProvider);
  }
}
