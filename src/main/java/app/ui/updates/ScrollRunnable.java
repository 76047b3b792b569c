package app.ui.updates;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted by enablePaginationScroll. It holds the fragment until it runs, and throws if the scroll
 * helper was never injected.
 */
public final class ScrollRunnable implements Runnable {
    public final RecyclerView view;
    public final UpdatesFragment fragment;

    public ScrollRunnable(RecyclerView recyclerView, UpdatesFragment updatesFragment) {
        this.view = recyclerView;
        this.fragment = updatesFragment;
    }

    @Override
    public final void run() {
        this.fragment.getScrollDelegate().attach(this.view, false);
    }
}
