// Replacement of Moxy 1.5 (not served): only the latest command of a tag is kept, at the end.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.Iterator;
import java.util.List;

public class AddToEndSingleStrategy implements StateStrategy {
    @Override
    public <View extends MvpView> void beforeApply(List<ViewCommand<View>> state, ViewCommand<View> incoming) {
        for (Iterator<ViewCommand<View>> it = state.iterator(); it.hasNext(); ) {
            if (it.next().getTag().equals(incoming.getTag())) {
                it.remove();
            }
        }
        state.add(incoming);
    }

    @Override
    public <View extends MvpView> void afterApply(List<ViewCommand<View>> state, ViewCommand<View> incoming) {
    }
}
