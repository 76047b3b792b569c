/*
 * Hands the MVP library a new DiaryPageViewBroadcaster as the view state each time getViewState is
 * called.
 */
package app.diary.presenter;

import diary.view.DiaryPageViewBroadcaster;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class DiaryPresenterProvider extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new DiaryPageViewBroadcaster();
    }
}
