/*
 * Supplies a new AuthViewState on every getViewState call, as the view state for this screen.
 */
package app.announcements.presenter;

import app.announcements.view.AuthViewState;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class AnnouncementsScreenFactory extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new AuthViewState();
    }
}
