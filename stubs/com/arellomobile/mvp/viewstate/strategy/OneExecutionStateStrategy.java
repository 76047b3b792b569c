// Replacement of Moxy 1.5 (not served): a command waits until a view has run it once.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

public class OneExecutionStateStrategy implements StateStrategy {
    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> state, ViewCommand<View> incoming) {
        state.add(incoming);
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> state, ViewCommand<View> incoming) {
        state.remove(incoming);
    }
}
