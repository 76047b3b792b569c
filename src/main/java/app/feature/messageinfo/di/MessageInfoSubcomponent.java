/*
 * Dagger Android injector for DownloadDialogFragment, with the abstract Builder Dagger uses to
 * create it.
 */
package app.feature.messageinfo.di;

import app.feature.download.view.DownloadDialogFragment;

public interface MessageInfoSubcomponent extends dagger.android.AndroidInjector<DownloadDialogFragment> {

  abstract class Builder extends dagger.android.AndroidInjector.Builder<DownloadDialogFragment> {
  }
}
