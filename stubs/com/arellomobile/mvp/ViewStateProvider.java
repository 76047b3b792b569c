// Replacement of Moxy 1.5 (not served): makes a presenter's view state.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class ViewStateProvider {
    public abstract MvpViewState<? extends MvpView> getViewState();
}
