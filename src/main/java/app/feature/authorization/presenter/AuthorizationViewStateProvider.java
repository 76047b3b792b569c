/*
 * Supplies the view state for the authorization screen, returning a new AuthorizationViewStateImpl
 * on every getViewState call.
 */
package app.feature.authorization.presenter;

import app.feature.authorization.view.AuthorizationViewStateImpl;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AuthorizationViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AuthorizationViewStateImpl();
    }
}
