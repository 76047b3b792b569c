/*
 * Supplies the view state for MessagesPresenter, a new MessagesViewMulticaster on each call, which
 * records view commands and forwards them to attached views.
 */
package app.messages.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import app.messages.view.MessagesViewMulticaster;

public class MessagesPresenterBinder extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MessagesViewMulticaster();
    }
}
