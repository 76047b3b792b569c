/*
 * MVP view-state provider for the schools screen; each call to getViewState returns a new
 * SchoolsViewProxy.
 */
package school.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

import app.schools.presenter.SchoolsViewProxy;

public class SchoolsScreen extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new SchoolsViewProxy();
    }
}
