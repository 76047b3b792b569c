package app.splash.view;

import app.splash.presenter.SplashPresenter;
import app.data.session.SessionStorage;

import com.tornetra.client.feature.splash.view.SplashActivity;

import d.MembersInjector;

import f.a.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {

	/**
	 * The SessionStorage argument, named analytics, ends up in the sessionStorage field.
	 */
	public static void injectAnalytics(SplashActivity splashActivity, SessionStorage analytics) {
		splashActivity.sessionStorage = analytics;
	}

	public static void injectProviderPresenter(SplashActivity splashActivity, Provider<SplashPresenter> providerPresenter) {
		splashActivity.providerPresenter = providerPresenter;
	}

	/**
	 * Stores the given object in the activity's navigator field.
	 */
	public static void injectAndroidInjector(SplashActivity activity, l.a.a.d_2 androidInjector) {
		activity.navigator = androidInjector;
	}
}
