/*
 * Requests more list items as a RecyclerView nears its end. attach adds a scroll listener that
 * calls triggerLoadMore once the remaining items fall within the threshold. triggerLoadMore sets
 * loading, which blocks further requests until the owner calls markLoadingComplete after the page
 * arrives.
 */
package app.ui.pagination;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import g.r.d.Intrinsics;

public final class EndlessScrollHelper {

    public final OnLoadMoreListener loadMoreListener;
    public final int threshold;
    public boolean loading;

    public final void detach(RecyclerView recyclerView) {
        Intrinsics.c(recyclerView, "recyclerView");
        // Removes every scroll listener on the view, including ones not added by this helper.
        recyclerView.clearOnScrollListeners();
    }

    public final void attach(RecyclerView recyclerView, boolean loadInitially) {
        Intrinsics.c(recyclerView, "recyclerView");
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int lastVisibleItem;
                int totalItemCount;
                int firstVisibleItem;
                Intrinsics.c(recyclerView, "recyclerView");
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    RecyclerView.LayoutManager manager = layoutManager;
                    // The layout manager must be a LinearLayoutManager or a subclass; any other
                    // type makes this cast throw on the first scroll.
                    LinearLayoutManager lm = (LinearLayoutManager)manager;
                    firstVisibleItem = manager.getChildCount();
                    totalItemCount = manager.getItemCount();
                    lastVisibleItem = lm.findFirstVisibleItemPosition();
                    if (EndlessScrollHelper.this.isLoading()) {
                        return;
                    }

                    // Request the next page once the end of the list is within the threshold
                    if (totalItemCount - firstVisibleItem <= EndlessScrollHelper.this.getThreshold() + lastVisibleItem && lastVisibleItem >= 0) {
                        EndlessScrollHelper.this.triggerLoadMore();
                    }

                }
            }
        });
        // With loadInitially set, the first page is requested right away, without waiting for a
        // scroll.
        if (loadInitially) triggerLoadMore();
    }

    public final void markLoadingComplete() {
        this.loading = false;
    }

    public final void triggerLoadMore() {
        this.loading = true;
        this.loadMoreListener.onLoadMore();
    }

    private boolean isLoading() {
        return this.loading;
    }

    public final int getThreshold() {
        return this.threshold;
    }

    public EndlessScrollHelper(OnLoadMoreListener listener) {
        Intrinsics.c(listener, "listener");
        this.loadMoreListener = listener;
        this.threshold = 10;
    }
}
