package app.feature.announcement.di;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import l.a.a.d_2;

/**
 * Provides d_2 as a new AnnouncementNavigator bound to the activity.
 */
public final class RouterFactory implements Factory<d_2> {
    public final Provider<AnnouncementInfoActivity> activityProvider;

    public RouterFactory(Provider<AnnouncementInfoActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static RouterFactory create(Provider<AnnouncementInfoActivity> activityProvider) {
        return new RouterFactory(activityProvider);
    }

    public static d_2 provideRouter(AnnouncementInfoActivity activity) {
        // The module returns a freshly constructed navigator, so this null check always passes.
        return Preconditions.checkNotNull(AnnouncementInfoModule.provideRouter(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public d_2 get() {
        // A new navigator is built on every get() call.
        return provideRouterFromProvider(activityProvider);
    }

    public static d_2 provideRouterFromProvider(Provider<AnnouncementInfoActivity> activityProvider) {
        return provideRouter(activityProvider.get());
    }
}
