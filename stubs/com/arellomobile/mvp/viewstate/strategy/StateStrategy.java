// Replacement of Moxy 1.5 (not served): decides which commands a view state keeps.
package com.arellomobile.mvp.viewstate.strategy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;

import java.util.List;

public interface StateStrategy {
    <View extends MvpView> void beforeApply(List<ViewCommand<View>> state, ViewCommand<View> incoming);

    <View extends MvpView> void afterApply(List<ViewCommand<View>> state, ViewCommand<View> incoming);
}
