/*
 * Tells Moxy how to fill the one presenter field of DownloadDialogFragment. The presenter is LOCAL
 * and of type DownloadFilePresenter. providePresenter creates it through the fragment, and bind
 * writes it back into the fragment's presenter field.
 */
package app.feature.download.view;

import app.feature.download.presenter.DownloadFilePresenter;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class DownloadDialogPresenterBinders extends PresenterBinder<DownloadDialogFragment> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<DownloadDialogFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<DownloadDialogFragment>> arrayList = new ArrayList<>();
        arrayList.add(new DownloadDialogPresenterBinder());
        return arrayList;
    }

    public class DownloadDialogPresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<DownloadDialogFragment> {
        @Override
        public void bind(DownloadDialogFragment downloadDialogFragment, com.arellomobile.mvp.MvpPresenter presenter) {
            // The cast holds because the field is registered with DownloadFilePresenter.class.
            // Moxy should hand back only presenters it created through providePresenter below.
            downloadDialogFragment.presenter = (DownloadFilePresenter) presenter;
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(DownloadDialogFragment downloadDialogFragment) {
            return downloadDialogFragment.providePresenter();
        }

        public DownloadDialogPresenterBinder() {
            // LOCAL keeps the presenter scoped to this fragment's Moxy delegate instead of sharing
            // it by tag, as GLOBAL would.
            super("presenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, DownloadFilePresenter.class);
        }
    }
}
