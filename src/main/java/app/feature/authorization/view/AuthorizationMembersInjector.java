package app.feature.authorization.view;

import app.ui.snackbar.SnackbarPresenter;
import app.feature.authorization.presenter.AuthorizationPresenter;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import f.a.a_2;
import l.a.a.d_2;

/**
 * Static setters that assign AuthorizationActivity fields directly.
 */
public final class AuthorizationMembersInjector implements d.b_2<AuthorizationActivity> {
    /**
     * Despite its name, this sets snackbarDelegate.
     */
    public static void injectAuthorizationStorage(AuthorizationActivity authorizationActivity, SnackbarPresenter snackbarPresenter) {
        authorizationActivity.snackbarDelegate = snackbarPresenter;
    }

    public static void injectNavigatorHolder(AuthorizationActivity authorizationActivity, d_2 navigatorHolder) {
        authorizationActivity.navigator = navigatorHolder;
    }

    /**
     * Stores the provider itself, not a presenter instance.
     */
    public static void injectProviderPresenter(AuthorizationActivity authorizationActivity, a_2<AuthorizationPresenter> presenterProvider) {
        authorizationActivity.providerPresenter = presenterProvider;
    }
}
