/*
 * Tracks a 1-based page number and forwards loaded items to a weakly held ListContract view.
 * Owners call nextPage or resetPage around their loads; publishData drops the data when no view is
 * attached or the view has been collected.
 */
package app.ui.pagination;

import app.ui.contract.ListContract;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.ref.WeakReference;
import java.util.List;

public final class PagedListPresenter<ViewModel> {

    public WeakReference<ListContract<ViewModel>> viewRef;
    public int page;

    public final void resetPage() {
        page = 1;
    }

    public final void attachView(ListContract<ViewModel> view) {
        viewRef = new WeakReference<>(view);
    }

    public final void publishData(List<? extends ViewModel> data) {
        if (viewRef == null) return;
        ListContract<ViewModel> view = viewRef.get();
        if (view == null) return;

        // A batch of exactly 20 items calls finishLoadingPage before showItems; any other size,
        // including an empty list, only shows the items.
        if (data.size() == 20) view.finishLoadingPage();

        view.showItems(data);
    }

    public PagedListPresenter() {
        page = 1;
    }

    public final int getPage() {
        return page;
    }

    public final void nextPage() {
        page++;
    }

    static {
        new PagedListPresenter.Companion((DefaultConstructorMarker)null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
