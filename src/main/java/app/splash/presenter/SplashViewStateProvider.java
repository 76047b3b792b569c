/*
 * Supplies the splash view state: every getViewState() call returns a new SplashViewState, which
 * buffers commands for SplashView.
 */
package app.splash.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import app.splash.view.SplashViewState;

public class SplashViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new SplashViewState();
	}
}
