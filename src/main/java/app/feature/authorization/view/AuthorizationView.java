/*
 * Declares what the authorization presenter may ask of its screen. It adds login-button enabling
 * and login model display to the inherited sheet and selection contracts.
 */
package app.feature.authorization.view;

import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;
import app.ui.model.LoginViewModel;

import com.arellomobile.mvp.MvpView;

public interface AuthorizationView extends MvpView, SheetActions, SelectionListener {

    public static final class AuthorizationViewHelper {
        /**
         * Only forwards to SheetActions.SheetActionsDefaults.startSplashActivity with the same
         * view.
         */
        public static void attachView(AuthorizationView authorizationView) {
            SheetActions.SheetActionsDefaults.startSplashActivity(authorizationView);
        }
    }

    /**
     * Holds the default body for onClose, which does nothing.
     */
    public static final class DefaultImpls {
        public static void onClose(AuthorizationView authorizationView) {
        }
    }

    /**
     * The presenter passes true only when school, login and password are all non-empty.
     */
    void enableLoginButton(boolean enabled);

    void setLoginViewModel(LoginViewModel loginViewModel);
}
