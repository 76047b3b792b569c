package app.feature.main.presenter;

import app.main.presentation.MainPresenter;
import app.ui.snackbar.SnackbarPresenter;

import com.tornetra.client.feature.main.view.MainActivity;

/**
 * Each method assigns one activity field directly and does not check the value passed in.
 */
public final class MainActivityMembersInjector implements d.b_2<MainActivity> {
    public static void injectSnackbarDelegate(MainActivity mainActivity, SnackbarPresenter snackbarPresenter) {
        mainActivity.snackbarDelegate = snackbarPresenter;
    }

    /**
     * The provider itself is stored, not a MainPresenter instance.
     */
    public static void injectPresenter(MainActivity mainActivity, f.a.a_2<MainPresenter> presenterProvider) {
        mainActivity.presenterProvider = presenterProvider;
    }

    public static void injectNotifier(MainActivity mainActivity, l.a.a.d_2 notifier) {
        mainActivity.notifier = notifier;
    }
}
