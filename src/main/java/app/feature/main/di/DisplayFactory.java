/*
 * Supplies the main screen's Display. get resolves the MainActivity provider and hands the
 * activity to MainModule.provideDisplay, which returns the default display of the activity's
 * window manager. proxyProvideDisplay is the entry point for callers that already hold the
 * activity.
 */
package app.feature.main.di;

import android.view.Display;

import com.tornetra.client.feature.main.view.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplayFactory implements Factory<Display> {
    public final Provider<MainActivity> activityProvider;

    public DisplayFactory(Provider<MainActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public Display get() {
        return newInstance(activityProvider);
    }

    public static DisplayFactory create(Provider<MainActivity> activityProvider) {
        return new DisplayFactory(activityProvider);
    }

    public static Display newInstance(Provider<MainActivity> activityProvider) {
        return proxyProvideDisplay(activityProvider.get());
    }

    public static Display proxyProvideDisplay(MainActivity activity) {
        Display display = MainModule.provideDisplay(activity);
        // A null display becomes a NullPointerException with this message at injection time.
        Preconditions.checkNotNull(display, "Cannot return null from a non-@Nullable @Provides method");
        return display;
    }
}
