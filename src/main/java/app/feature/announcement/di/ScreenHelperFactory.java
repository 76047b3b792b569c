/*
 * Supplies the SnackbarPresenter for the announcement details screen. get() fetches the activity
 * from its provider and hands it to AnnouncementInfoModule.provideScreenHelper, which wraps the
 * activity with HtmlUtils.weakReference before constructing the presenter. A null result is turned
 * into an exception. The static provideScreenHelper can also be called directly with an activity,
 * without going through the provider.
 */
package app.feature.announcement.di;

import app.ui.snackbar.SnackbarPresenter;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenHelperFactory implements Factory<SnackbarPresenter> {
    public final Provider<AnnouncementInfoActivity> activityProvider;

    public ScreenHelperFactory(Provider<AnnouncementInfoActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static SnackbarPresenter provideScreenHelper(AnnouncementInfoActivity activity) {
        return Preconditions.checkNotNull(AnnouncementInfoModule.provideScreenHelper(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ScreenHelperFactory create(Provider<AnnouncementInfoActivity> activityProvider) {
        return new ScreenHelperFactory(activityProvider);
    }

    @Override
    public SnackbarPresenter get() {
        return provideScreenHelperFromProvider(activityProvider);
    }

    public static SnackbarPresenter provideScreenHelperFromProvider(Provider<AnnouncementInfoActivity> activityProvider) {
        return provideScreenHelper(activityProvider.get());
    }
}
