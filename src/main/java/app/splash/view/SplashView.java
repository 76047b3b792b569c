/*
 * Splash view contract: its commands come from SheetActions, and retry only applies the
 * SheetActions defaults through DefaultImpls.
 */
package app.splash.view;

import com.arellomobile.mvp.MvpView;

import app.ui.contract.SheetActions;

public interface SplashView extends MvpView, SheetActions {

	/**
	 * Routes through DefaultImpls, so overriding applyDefaults there does not affect this default.
	 */
	default void retry() {
		DefaultImpls.retry(this);
	}

	final class DefaultImpls {

		// Delegates to the default implementation inherited from SheetActions.
		public static void applyDefaults(SplashView view) {
			SheetActions.DefaultImpls.applyDefaults(view);
		}

		public static void retry(SplashView view) {
			applyDefaults(view);
		}
	}
}
