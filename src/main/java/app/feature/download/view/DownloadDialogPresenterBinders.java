package app.feature.download.view;

import app.feature.download.presenter.DownloadFilePresenter;

import c.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the single presenter field binding for DownloadDialogFragment.
 */
public class DownloadDialogPresenterBinders extends g_2<DownloadDialogFragment> {
    @Override
    public List<c.c.a.k.a_2<DownloadDialogFragment>> a() {
        List<c.c.a.k.a_2<DownloadDialogFragment>> arrayList = new ArrayList<>();
        arrayList.add(new DownloadDialogPresenterBinder());
        return arrayList;
    }

    public class DownloadDialogPresenterBinder extends c.c.a.k.a_2<DownloadDialogFragment> {
        @Override
        public void a(DownloadDialogFragment downloadDialogFragment, c.c.a.d_2 presenter) {
            // The cast holds because b() returns providePresenter(), which is always a
            // DownloadFilePresenter.
            downloadDialogFragment.presenter = (DownloadFilePresenter) presenter;
        }

        @Override
        public c.c.a.d_2<?> b(DownloadDialogFragment downloadDialogFragment) {
            // Builds the presenter from presenterProvider, so that provider must be injected
            // before this runs.
            return downloadDialogFragment.providePresenter();
        }

        public DownloadDialogPresenterBinder() {
            super("presenter", c.c.a.k.b_2.LOCAL, null, DownloadFilePresenter.class);
        }
    }
}
