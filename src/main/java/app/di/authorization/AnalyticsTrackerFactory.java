/*
 * Supplies a ScreenTracker for the authorization screen by delegating to AuthorizationModule. get
 * passes the stored module and both a_2 fields to provideInstance, which calls get on each a_2 to
 * obtain the analytics and activity values. proxyProvideAnalyticsTracker then asks the module for
 * the tracker and passes it, with a message about null results, to f_2.a before returning it.
 * Nothing is cached, so every get builds a new FirebaseScreenTracker.
 */
package app.di.authorization;

import app.analytics.screen.ScreenTracker;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.d.c_2;
import d.d.f_2;
import f.a.a_2;

public final class AnalyticsTrackerFactory implements c_2<ScreenTracker> {
  public final AuthorizationModule module;
  public final a_2<FirebaseAnalytics> analyticsProvider;
  public final a_2<AuthorizationActivity> activityProvider;

  public AnalyticsTrackerFactory(
      AuthorizationModule module,
      a_2<FirebaseAnalytics> analyticsProvider,
      a_2<AuthorizationActivity> activityProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ScreenTracker get() {
    return provideInstance(module, analyticsProvider, activityProvider);
  }

  public static ScreenTracker provideInstance(AuthorizationModule module,
      a_2<FirebaseAnalytics> analyticsProvider, a_2<AuthorizationActivity> activityProvider) {
    return proxyProvideAnalyticsTracker(module, analyticsProvider.get(), activityProvider.get());
  }

  /**
   * Only stores the three references. No a_2 is asked for its value until get runs.
   */
  public static AnalyticsTrackerFactory create(AuthorizationModule module,
      a_2<FirebaseAnalytics> analyticsProvider, a_2<AuthorizationActivity> activityProvider) {
    return new AnalyticsTrackerFactory(module, analyticsProvider, activityProvider);
  }

  public static ScreenTracker proxyProvideAnalyticsTracker(AuthorizationModule instance, FirebaseAnalytics analytics,
      AuthorizationActivity activity) {
    ScreenTracker tracker = instance.provideAnalyticsTracker(analytics, activity);
    f_2.a(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
