// Replacement of Moxy 1.5 (not served), written from the app's callers: a presenter owns a view
// state from the registry; views attach and detach through it and it replays what they missed.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class MvpPresenter<View extends MvpView> {
    private boolean firstViewAttached;
    private final MvpViewState<View> viewState;

    @SuppressWarnings("unchecked")
    public MvpPresenter() {
        ViewStateProvider provider = MoxyReflector.getViewState(getClass());
        viewState = provider == null ? null : (MvpViewState<View>) provider.getViewState();
    }

    /**
     * With no view state the view is not kept anywhere, unlike Moxy, which then adds it to the
     * presenter's own set of views.
     */
    public void attachView(View view) {
        if (viewState != null) {
            viewState.attachView(view);
        }
        if (!firstViewAttached) {
            firstViewAttached = true;
            onFirstViewAttach();
        }
    }

    public void detachView(View view) {
        if (viewState != null) {
            viewState.detachView(view);
        }
    }

    public void destroyView(View view) {
        if (viewState != null) {
            viewState.destroyView(view);
        }
    }

    @SuppressWarnings("unchecked")
    public View getViewState() {
        return (View) viewState;
    }

    protected void onFirstViewAttach() {
    }

    public void onDestroy() {
    }
}
