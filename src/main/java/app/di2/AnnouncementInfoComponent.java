/*
 * Declares the Dagger AndroidInjector for AnnouncementInfoActivity; its nested Factory, an
 * AndroidInjector.Builder, creates that injector.
 */
package app.di2;

import com.tornetra.client.feature.announcementInfo.view.AnnouncementInfoActivity;

import dagger.android.AndroidInjector;

public interface AnnouncementInfoComponent extends AndroidInjector<AnnouncementInfoActivity> {
    abstract class Factory extends AndroidInjector.Builder<AnnouncementInfoActivity> {}
}
