/*
 * Gives the MVP framework a view state for the SolreTix screen and returns a new SolreTixViewImpl
 * on every getViewState call.
 */
package app.feature.solretix.presenter;

import app.feature.solretix.view.SolreTixViewImpl;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SolreTixScreenFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SolreTixViewImpl();
    }
}
