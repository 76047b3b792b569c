package app.splash.presenter;

import c.c.a.MvpView;
import c.c.a.ViewStateProvider;
import c.c.a.l.MvpViewState;

import app.splash.view.SplashViewState;

public class SplashViewStateProvider extends ViewStateProvider {

	/**
	 * Returns a new SplashViewState on every call.
	 */
	@Override
	public MvpViewState<? extends MvpView> a() {
		return new SplashViewState();
	}
}
