/*
 * Dagger AndroidInjector type for DownloadDialogFragment; the nested Base class is the matching
 * AndroidInjector.Builder.
 */
package app.diary.di;

import app.feature.download.view.DownloadDialogFragment;

import dagger.android.AndroidInjector;

public interface DiaryFragmentView extends AndroidInjector<DownloadDialogFragment> {
    abstract class Base extends AndroidInjector.Builder<DownloadDialogFragment> {
    }
}
