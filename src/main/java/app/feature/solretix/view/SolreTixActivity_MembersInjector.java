/*
 * Assigns SolreTixActivity's injected fields directly. injectMembers resolves the
 * SnackbarPresenter and Navigator providers and stores the objects they return, but stores the
 * SolreTixPresenter provider itself unresolved. The presenter is therefore created later, when the
 * activity asks that provider, while the other two are fixed at injection time. The static inject
 * methods let callers set each field on its own.
 */
package app.feature.solretix.view;

import app.ui.snackbar.SnackbarPresenter;
import app.feature.solretix.presenter.SolreTixPresenter;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Navigator;

/**
 * Fills the injectable fields of SolreTixActivity.
 */
public final class SolreTixActivity_MembersInjector implements MembersInjector<SolreTixActivity> {
    private final Provider<SnackbarPresenter> snackbarDelegateProvider;
    private final Provider<SolreTixPresenter> presenterProvider;
    private final Provider<Navigator> navigatorProvider;

    public SolreTixActivity_MembersInjector(Provider<SnackbarPresenter> snackbarDelegateProvider,
                                                    Provider<SolreTixPresenter> presenterProvider,
                                                    Provider<Navigator> navigatorProvider) {
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.presenterProvider = presenterProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(SolreTixActivity instance) {
        // All three fields are overwritten on every call, and they must be public because the
        // activity lives in another package.
        injectNavigationHolder(instance, snackbarDelegateProvider.get());
        // The provider is passed as is, without calling get(), so injecting members never
        // constructs a presenter.
        injectPresenterProvider(instance, presenterProvider);
        injectNavigatorHolder(instance, navigatorProvider.get());
    }

    public static void injectNavigationHolder(SolreTixActivity instance, SnackbarPresenter snackbarDelegate) {
        instance.snackbarDelegate = snackbarDelegate;
    }

    public static void injectPresenterProvider(SolreTixActivity instance,
                                               Provider<SolreTixPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectNavigatorHolder(SolreTixActivity instance, Navigator navigatorHolder) {
        instance.navigator = navigatorHolder;
    }
}
