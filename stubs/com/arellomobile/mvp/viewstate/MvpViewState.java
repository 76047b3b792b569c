// Replacement of Moxy 1.5 (not served): stands between a presenter and its views; a view that
// attaches gets the kept commands it has not seen, a detached view keeps what it had seen.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class MvpViewState<View extends MvpView> {
    protected ViewCommands<View> mViewCommands = new ViewCommands<>();
    protected Set<View> mViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    private final Map<View, Set<ViewCommand<View>>> seenByDetached = new WeakHashMap<>();

    /**
     * A null view is accepted here without a check, unlike Moxy, which throws
     * IllegalArgumentException for it.
     */
    public void attachView(View view) {
        if (!mViews.add(view)) {
            return;
        }
        Set<ViewCommand<View>> seen = seenByDetached.remove(view);
        if (!mViewCommands.isEmpty()) {
            mViewCommands.reapply(view, seen == null ? Collections.<ViewCommand<View>>emptySet() : seen);
        }
    }

    public void detachView(View view) {
        mViews.remove(view);
        seenByDetached.put(view, new HashSet<>(mViewCommands.getCurrentState()));
    }

    public void destroyView(View view) {
        seenByDetached.remove(view);
    }

    public Set<View> getViews() {
        return mViews;
    }
}
