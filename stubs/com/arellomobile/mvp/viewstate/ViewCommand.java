// Replacement of Moxy 1.5 (not served): one recorded call on a view, replayable.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

public abstract class ViewCommand<View extends MvpView> {
    private final String tag;
    private final Class<? extends StateStrategy> stateStrategyType;

    protected ViewCommand(String tag, Class<? extends StateStrategy> stateStrategyType) {
        this.tag = tag;
        this.stateStrategyType = stateStrategyType;
    }

    public abstract void apply(View view);

    public String getTag() {
        return tag;
    }

    public Class<? extends StateStrategy> getStrategyType() {
        return stateStrategyType;
    }
}
