/*
 * Dagger factory for the receivers screen's ScreenTracker. get reads the FirebaseAnalytics
 * instance and the activity from their providers and hands both to
 * ReceiversModule.provideReceiverAnalytics, which builds a FirebaseScreenTracker.
 */
package app.receivers.di;

import app.analytics.screen.ScreenTracker;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiverAnalyticsFactory implements Factory<ScreenTracker> {
	public final Provider<FirebaseAnalytics> analyticsProvider;
	public final Provider<ReceiversActivity> activityProvider;

	@Override
	public ScreenTracker get() {
		// No tracker is kept here; each call resolves both providers and asks the module again.
		return provideAnalytics(analyticsProvider, activityProvider);
	}

	public static ReceiverAnalyticsFactory create(Provider<FirebaseAnalytics> analyticsProvider, Provider<ReceiversActivity> activityProvider) {
		return new ReceiverAnalyticsFactory(analyticsProvider, activityProvider);
	}

	public static ScreenTracker proxyProvideAnalytics(FirebaseAnalytics analytics, ReceiversActivity activity) {
		// A null result from the module throws a NullPointerException carrying this message.
		return Preconditions.checkNotNull(
				ReceiversModule.provideReceiverAnalytics(analytics, activity), "Cannot return null from a non-@Nullable @Provides method");
	}

	public ReceiverAnalyticsFactory(Provider<FirebaseAnalytics> analyticsProvider, Provider<ReceiversActivity> activityProvider) {
		this.analyticsProvider = analyticsProvider;
		this.activityProvider = activityProvider;
	}

	public static ScreenTracker provideAnalytics(
			Provider<FirebaseAnalytics> analyticsProvider, Provider<ReceiversActivity> activityProvider) {
		return proxyProvideAnalytics(analyticsProvider.get(), activityProvider.get());
	}
}
