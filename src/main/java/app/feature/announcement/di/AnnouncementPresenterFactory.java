/*
 * Supplies the AttachmentsAdapter used on the announcement details screen. get() obtains the
 * activity from its provider and passes it through
 * AnnouncementInfoModule.provideAnnouncementPresenter, which builds a new adapter for that
 * activity on each call. The result is checked for null before it is returned.
 */
package app.feature.announcement.di;

import app.feature.attachments.adapter.AttachmentsAdapter;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnnouncementPresenterFactory implements Factory<AttachmentsAdapter> {
    public final Provider<AnnouncementInfoActivity> activityProvider;

    public AnnouncementPresenterFactory(Provider<AnnouncementInfoActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static AnnouncementPresenterFactory create(Provider<AnnouncementInfoActivity> activityProvider) {
        return new AnnouncementPresenterFactory(activityProvider);
    }

    public static AttachmentsAdapter providePresenter(AnnouncementInfoActivity activity) {
        // The module constructs a new adapter with the new operator, so on this path the null
        // check cannot fail.
        return Preconditions.checkNotNull(AnnouncementInfoModule.provideAnnouncementPresenter(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AttachmentsAdapter get() {
        return providePresenterFromProvider(activityProvider);
    }

    public static AttachmentsAdapter providePresenterFromProvider(Provider<AnnouncementInfoActivity> activityProvider) {
        return providePresenter(activityProvider.get());
    }
}
