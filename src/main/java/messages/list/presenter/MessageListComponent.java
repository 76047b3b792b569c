/*
 * Gives the MVP library a newly built MessageListViewState every time getViewState is called, so
 * no state object is shared between calls.
 */
package messages.list.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

import app.feature.messagelist.presenter.MessageListViewState;

public class MessageListComponent extends ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new MessageListViewState();
    }
}
