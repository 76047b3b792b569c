/*
 * Supplies the main screen's view state: every getViewState call returns a new MainViewProxy for
 * the MVP framework to use.
 */
package app.main.presentation;

import app.feature.main.presenter.MainViewProxy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class MainFlowFactory extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new MainViewProxy();
    }
}
