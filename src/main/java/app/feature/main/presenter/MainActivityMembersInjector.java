/*
 * Injects MainActivity's dependencies by writing straight into three of its fields. The
 * constructor and create only keep the three providers, and injectMembers resolves them when it is
 * called. The snackbar presenter and the navigator are fetched with get() at injection time, while
 * the presenter provider is handed over unresolved. Each static inject method can also be called
 * on its own to set a single field.
 */
package app.feature.main.presenter;

import app.main.presentation.MainPresenter;
import app.ui.snackbar.SnackbarPresenter;

import com.tornetra.client.feature.main.view.MainActivity;

public final class MainActivityMembersInjector implements d.b_2<MainActivity> {
    private final f.a.a_2<SnackbarPresenter> snackbarDelegateProvider;
    private final f.a.a_2<MainPresenter> presenterProvider;
    private final f.a.a_2<ru.terrakok.cicerone.Navigator> notifierProvider;

    public MainActivityMembersInjector(f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                       f.a.a_2<MainPresenter> presenterProvider,
                                       f.a.a_2<ru.terrakok.cicerone.Navigator> notifierProvider) {
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.presenterProvider = presenterProvider;
        this.notifierProvider = notifierProvider;
    }

    public static MainActivityMembersInjector create(f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                                     f.a.a_2<MainPresenter> presenterProvider,
                                                     f.a.a_2<ru.terrakok.cicerone.Navigator> notifierProvider) {
        return new MainActivityMembersInjector(snackbarDelegateProvider, presenterProvider, notifierProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
        // Passes the provider itself rather than its get() result, so no MainPresenter is built
        // during injection; the activity keeps presenterProvider and can obtain the presenter
        // later.
        injectPresenter(instance, presenterProvider);
        injectNotifier(instance, notifierProvider.get());
    }

    public static void injectSnackbarDelegate(MainActivity mainActivity, SnackbarPresenter snackbarPresenter) {
        mainActivity.snackbarDelegate = snackbarPresenter;
    }

    public static void injectPresenter(MainActivity mainActivity, f.a.a_2<MainPresenter> presenterProvider) {
        mainActivity.presenterProvider = presenterProvider;
    }

    public static void injectNotifier(MainActivity mainActivity, ru.terrakok.cicerone.Navigator notifier) {
        mainActivity.notifier = notifier;
    }
}
