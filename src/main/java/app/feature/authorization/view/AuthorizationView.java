package app.feature.authorization.view;

import app.ui.contract.SelectionListener;
import app.ui.contract.SheetActions;
import app.ui.model.LoginViewModel;

import c.c.a.f_2;

/**
 * Adds the login button and form-model methods to the sheet and selection contracts.
 */
public interface AuthorizationView extends f_2, SheetActions, SelectionListener {

    public static final class AuthorizationViewHelper {
        /**
         * Despite the name, this only calls the SheetActions default startSplashActivity on the
         * given view.
         */
        public static void attachView(AuthorizationView authorizationView) {
            SheetActions.SheetActionsDefaults.startSplashActivity(authorizationView);
        }
    }

    void enableLoginButton(boolean enabled);

    void setLoginViewModel(LoginViewModel loginViewModel);
}
