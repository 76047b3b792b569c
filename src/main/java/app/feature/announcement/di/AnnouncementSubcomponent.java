/*
 * Declares an injector for DownloadDialogFragment, together with the builder type used to create
 * it.
 */
package app.feature.announcement.di;

import app.feature.download.view.DownloadDialogFragment;

import dagger.android.AndroidInjector;

public interface AnnouncementSubcomponent extends AndroidInjector<DownloadDialogFragment> {

    abstract class Builder extends AndroidInjector.Builder<DownloadDialogFragment> {
    }
}
