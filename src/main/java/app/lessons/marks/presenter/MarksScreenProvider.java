/*
 * Gives the MVP library a new MarksPageViewProxy each time it asks for a view state, so presenter
 * calls through getViewState reach the page through that proxy.
 */
package app.lessons.marks.presenter;

import app.marks.page.MarksPageViewProxy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MarksScreenProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MarksPageViewProxy();
    }
}
