/*
 * Supplies a SnackbarPresenter bound to the main activity. get resolves the MainActivity provider
 * and passes it to MainModule.provideNavigationHolder, which runs the activity through
 * HtmlUtils.weakReference and builds a new presenter. Nothing is cached, so every get yields a
 * separate SnackbarPresenter instance.
 */
package app.feature.main.di;

import app.ui.snackbar.SnackbarPresenter;

import com.tornetra.client.feature.main.view.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationHolderFactory implements Factory<SnackbarPresenter> {

    public final Provider<MainActivity> activityProvider;

    public NavigationHolderFactory(Provider<MainActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public SnackbarPresenter get() {
        return newInstance(activityProvider);
    }

    public static NavigationHolderFactory create(Provider<MainActivity> activityProvider) {
        return new NavigationHolderFactory(activityProvider);
    }

    public static SnackbarPresenter newInstance(Provider<MainActivity> activityProvider) {
        return proxyProvideNavigationHolder(activityProvider.get());
    }

    public static SnackbarPresenter proxyProvideNavigationHolder(MainActivity activity) {

        SnackbarPresenter snackbarPresenter = MainModule.provideNavigationHolder(activity);
        // A null from the module surfaces here as a NullPointerException carrying this message.
        Preconditions.checkNotNull(snackbarPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return snackbarPresenter;

    }
}
