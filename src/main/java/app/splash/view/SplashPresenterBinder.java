package app.splash.view;

import c.c.a.MvpPresenter;
import c.c.a.PresenterBinder;
import c.c.a.k.PresenterField;
import c.c.a.k.PresenterType;

import app.splash.presenter.SplashPresenter;

import com.tornetra.client.feature.splash.view.SplashActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the single "presenter" field of SplashActivity as the only bound presenter.
 */
public class SplashPresenterBinder extends PresenterBinder<SplashActivity> {
	@Override
	public List<PresenterField<SplashActivity>> a() {
		List<PresenterField<SplashActivity>> binders = new ArrayList<>();
		binders.add(new PresenterBinding());
		return binders;
	}

	public class PresenterBinding extends PresenterField<SplashActivity> {
		public PresenterBinding() {
			super("presenter", PresenterType.LOCAL, null, SplashPresenter.class);
		}

		@Override
		public MvpPresenter<?> b(SplashActivity target) {
			// The presenter instance comes from the activity's own provider.
			return target.getProviderPresenter();
		}

		@Override
		public void a(SplashActivity target, MvpPresenter presenter) {

			// Anything other than a SplashPresenter here fails the cast with ClassCastException.
			target.presenter = (SplashPresenter) presenter;
		}
	}
}
