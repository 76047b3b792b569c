package app.feature.messageinfo.di;

import app.feature.download.view.DownloadDialogFragment;

/**
 * Both this interface and its Builder are typed on DownloadDialogFragment.
 */
public interface MessageInfoSubcomponent extends d.c.b_2<DownloadDialogFragment> {

  abstract class Builder extends d.c.b_2.a_2<DownloadDialogFragment> {
  }
}
