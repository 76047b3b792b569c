/*
 * Supplies a ScreenTracker for the message info screen. get reads a FirebaseAnalytics and the
 * MessageInfoActivity from the two held providers and passes both to
 * MessageInfoModule.provideMessageAnalytics, which wraps them in a new FirebaseScreenTracker. Both
 * providers are read on every call, so each get returns a fresh tracker.
 */
package app.feature.messageinfo.di;

import app.analytics.screen.ScreenTracker;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class MessageAnalyticsFactory implements d.d.c_2<ScreenTracker> {
  public final f.a.a_2<FirebaseAnalytics> analyticsProvider;

  public final f.a.a_2<MessageInfoActivity> activityProvider;

  public MessageAnalyticsFactory(f.a.a_2<FirebaseAnalytics> analyticsProvider, f.a.a_2<MessageInfoActivity> activityProvider) {
    this.analyticsProvider = analyticsProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ScreenTracker get() {
    return provideInstance(analyticsProvider, activityProvider);
  }

  public static ScreenTracker provideInstance(f.a.a_2<FirebaseAnalytics> analyticsProvider, f.a.a_2<MessageInfoActivity> activityProvider) {
    return proxyProvideMessageAnalytics(analyticsProvider.get(), activityProvider.get());
  }

  /**
   * Only stores the two providers; nothing is fetched until get.
   */
  public static MessageAnalyticsFactory create(f.a.a_2<FirebaseAnalytics> analyticsProvider, f.a.a_2<MessageInfoActivity> activityProvider) {
    return new MessageAnalyticsFactory(analyticsProvider, activityProvider);
  }

  public static ScreenTracker proxyProvideMessageAnalytics(FirebaseAnalytics analytics, MessageInfoActivity activity) {
    ScreenTracker tracker = MessageInfoModule.provideMessageAnalytics(analytics, activity);
    d.d.f_2.a(tracker, "Cannot return null from a non-@Nullable @Provides method");
    return tracker;
  }
}
