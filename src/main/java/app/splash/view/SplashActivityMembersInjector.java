/*
 * Fills SplashActivity's injected fields. The tracker field gets a SessionStorage and the
 * navigator field gets a cicerone Navigator. The providerPresenter field gets the presenter
 * Provider itself rather than a presenter. injectMembers resolves the tracker and navigator
 * providers and passes each value to a static setter that writes the field directly. Keeping the
 * provider lets SplashPresenterBinder create the presenter later through getProviderPresenter.
 */
package app.splash.view;

import app.splash.presenter.SplashPresenter;
import app.data.session.SessionStorage;

import com.tornetra.client.feature.splash.view.SplashActivity;

import d.MembersInjector;

import f.a.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {

	private final Provider<SessionStorage> trackerProvider;
	private final Provider<SplashPresenter> providerPresenterProvider;
	private final Provider<ru.terrakok.cicerone.Navigator> navigatorProvider;

	public SplashActivityMembersInjector(Provider<SessionStorage> trackerProvider,
	                                     Provider<SplashPresenter> providerPresenterProvider,
	                                     Provider<ru.terrakok.cicerone.Navigator> navigatorProvider) {
		this.trackerProvider = trackerProvider;
		this.providerPresenterProvider = providerPresenterProvider;
		this.navigatorProvider = navigatorProvider;
	}

	public static SplashActivityMembersInjector create(Provider<SessionStorage> trackerProvider,
	                                                   Provider<SplashPresenter> providerPresenterProvider,
	                                                   Provider<ru.terrakok.cicerone.Navigator> navigatorProvider) {
		return new SplashActivityMembersInjector(trackerProvider, providerPresenterProvider, navigatorProvider);
	}

	@Override
	public void injectMembers(SplashActivity instance) {
		injectAnalytics(instance, trackerProvider.get());
		// The provider is passed unresolved, so no presenter is built at injection time.
		injectProviderPresenter(instance, providerPresenterProvider);
		injectAndroidInjector(instance, navigatorProvider.get());
	}

	/**
	 * Despite the method name, this writes the tracker field.
	 */
	public static void injectAnalytics(SplashActivity splashActivity, SessionStorage analytics) {
		splashActivity.tracker = analytics;
	}

	public static void injectProviderPresenter(SplashActivity splashActivity, Provider<SplashPresenter> providerPresenter) {
		splashActivity.providerPresenter = providerPresenter;
	}

	/**
	 * Despite the method name, this writes the navigator field.
	 */
	public static void injectAndroidInjector(SplashActivity activity, ru.terrakok.cicerone.Navigator androidInjector) {
		activity.navigator = androidInjector;
	}
}
