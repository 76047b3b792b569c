/*
 * Supplies Moxy with a new AnnouncementInfoViewState on every getViewState call; this is the
 * object that records view commands for the announcement screen.
 */
package app.announcementinfo.presenter;

import app.announcementinfo.view.AnnouncementInfoViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AnnouncementInfoViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return  new AnnouncementInfoViewState();
    }
}
