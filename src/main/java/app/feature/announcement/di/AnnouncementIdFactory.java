/*
 * Supplies the announcement identifier string by reading it from the activity that the stored
 * provider returns. get() forwards to provideAnnouncementIdFromProvider, which fetches the
 * activity and hands it to AnnouncementInfoModule.provideAnnouncementId. That path throws
 * IllegalArgumentException when the launch intent lacks the id, so a missing extra surfaces when
 * the string is requested.
 */
package app.feature.announcement.di;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnouncementIdFactory implements Factory<String> {
    public final Provider<AnnouncementInfoActivity> activityProvider;

    public AnnouncementIdFactory(Provider<AnnouncementInfoActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static AnnouncementIdFactory create(Provider<AnnouncementInfoActivity> activityProvider) {
        return new AnnouncementIdFactory(activityProvider);
    }

    public static String provideAnnouncementId(AnnouncementInfoActivity activity) {
        return Preconditions.checkNotNull(AnnouncementInfoModule.provideAnnouncementId(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideAnnouncementIdFromProvider(activityProvider);
    }

    public static String provideAnnouncementIdFromProvider(Provider<AnnouncementInfoActivity> activityProvider) {
        return provideAnnouncementId(activityProvider.get());
    }
}
