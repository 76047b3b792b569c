/*
 * Supplies the Navigator for the announcement details screen. get() fetches the activity from the
 * stored provider, and provideRouter then asks AnnouncementInfoModule.provideRouter for the
 * navigator and rejects a null result with a NullPointerException. Each call yields a separate
 * navigator, because the module constructs one every time.
 */
package app.feature.announcement.di;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Navigator;

/**
 * Provides Navigator as a new AnnouncementNavigator bound to the activity.
 */
public final class RouterFactory implements Factory<Navigator> {
    public final Provider<AnnouncementInfoActivity> activityProvider;

    public RouterFactory(Provider<AnnouncementInfoActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static RouterFactory create(Provider<AnnouncementInfoActivity> activityProvider) {
        return new RouterFactory(activityProvider);
    }

    public static Navigator provideRouter(AnnouncementInfoActivity activity) {
        return Preconditions.checkNotNull(AnnouncementInfoModule.provideRouter(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Navigator get() {
        return provideRouterFromProvider(activityProvider);
    }

    public static Navigator provideRouterFromProvider(Provider<AnnouncementInfoActivity> activityProvider) {
        // The activity is fetched when get() runs, not when the factory is created, so the factory
        // can exist before the activity does.
        return provideRouter(activityProvider.get());
    }
}
