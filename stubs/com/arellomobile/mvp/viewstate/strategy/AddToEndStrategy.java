// Replacement of Moxy 1.5 (not served): every command is kept, in order.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

public class AddToEndStrategy implements StateStrategy {
    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> state, ViewCommand<View> incoming) {
        state.add(incoming);
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> state, ViewCommand<View> incoming) {
    }
}
