/*
 * Supplies the Moxy view state for the diary view; each getViewState call returns a new
 * DiaryViewBroadcaster.
 */
package app.diary.homework.presenter;

import app.diary.view.DiaryViewBroadcaster;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class DiaryViewStateFactory extends ViewStateProvider {
    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new DiaryViewBroadcaster();
    }
}
