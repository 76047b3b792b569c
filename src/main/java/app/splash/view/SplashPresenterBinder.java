/*
 * Tells Moxy how to create and attach SplashActivity's single presenter. It declares one LOCAL
 * presenter field, creates the presenter from the activity's provider, and writes it back into the
 * activity's presenter field.
 */
package app.splash.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import app.splash.presenter.SplashPresenter;

import com.tornetra.client.feature.splash.view.SplashActivity;

import java.util.ArrayList;
import java.util.List;

public class SplashPresenterBinder extends PresenterBinder<SplashActivity> {
	@Override
	public List<PresenterField<SplashActivity>> getPresenterFields() {
		List<PresenterField<SplashActivity>> binders = new ArrayList<>();
		binders.add(new PresenterBinding());
		return binders;
	}

	public class PresenterBinding extends PresenterField<SplashActivity> {
		public PresenterBinding() {
			super("presenter", PresenterType.LOCAL, null, SplashPresenter.class);
		}

		@Override
		public MvpPresenter<?> providePresenter(SplashActivity target) {
			// Builds the presenter through the Provider stored by SplashActivityMembersInjector.
			return target.getProviderPresenter();
		}

		@Override
		public void bind(SplashActivity target, MvpPresenter presenter) {

			// The cast holds only if the provider yields a SplashPresenter.
			target.presenter = (SplashPresenter) presenter;
		}
	}
}
