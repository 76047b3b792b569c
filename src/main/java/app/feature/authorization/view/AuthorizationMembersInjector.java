/*
 * Fills three fields of AuthorizationActivity. The snackbar presenter and the navigator are
 * resolved with get() at injection time. The presenter holder itself is stored unresolved, so a
 * presenter is only obtained when the activity later calls get() on it. injectMembers runs the
 * three static setters in a fixed order, and each setter is public and static, so it can also be
 * called on its own.
 */
package app.feature.authorization.view;

import app.ui.snackbar.SnackbarPresenter;
import app.feature.authorization.presenter.AuthorizationPresenter;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import f.a.a_2;
import ru.terrakok.cicerone.Navigator;

public final class AuthorizationMembersInjector implements d.b_2<AuthorizationActivity> {
    private final a_2<SnackbarPresenter> snackbarDelegateProvider;
    private final a_2<Navigator> navigatorProvider;
    private final a_2<AuthorizationPresenter> providerPresenterProvider;

    public AuthorizationMembersInjector(a_2<SnackbarPresenter> snackbarDelegateProvider,
                                        a_2<Navigator> navigatorProvider,
                                        a_2<AuthorizationPresenter> providerPresenterProvider) {
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.navigatorProvider = navigatorProvider;
        this.providerPresenterProvider = providerPresenterProvider;
    }

    public static AuthorizationMembersInjector create(a_2<SnackbarPresenter> snackbarDelegateProvider,
                                                      a_2<Navigator> navigatorProvider,
                                                      a_2<AuthorizationPresenter> providerPresenterProvider) {
        return new AuthorizationMembersInjector(snackbarDelegateProvider, navigatorProvider, providerPresenterProvider);
    }

    @Override
    public void injectMembers(AuthorizationActivity instance) {
        injectAuthorizationStorage(instance, snackbarDelegateProvider.get());
        injectNavigatorHolder(instance, navigatorProvider.get());
        // Passes the holder, not providerPresenterProvider.get(), so no presenter is built during
        // injection.
        injectProviderPresenter(instance, providerPresenterProvider);
    }

    /**
     * Sets only the activity's snackbarDelegate field.
     */
    public static void injectAuthorizationStorage(AuthorizationActivity authorizationActivity, SnackbarPresenter snackbarPresenter) {
        authorizationActivity.snackbarDelegate = snackbarPresenter;
    }

    /**
     * Stores the navigator in the activity's navigator field.
     */
    public static void injectNavigatorHolder(AuthorizationActivity authorizationActivity, Navigator navigatorHolder) {
        authorizationActivity.navigator = navigatorHolder;
    }

    /**
     * The activity receives the holder object itself rather than a presenter.
     */
    public static void injectProviderPresenter(AuthorizationActivity authorizationActivity, a_2<AuthorizationPresenter> presenterProvider) {
        authorizationActivity.providerPresenter = presenterProvider;
    }
}
