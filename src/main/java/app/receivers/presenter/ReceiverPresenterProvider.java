/*
 * Supplies a new ReceiversViewProxy as the view state each time getViewState is called.
 */
package app.receivers.presenter;

import app.receivers.presenter2.ReceiversViewProxy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class ReceiverPresenterProvider extends ViewStateProvider {
    @Override public com.arellomobile.mvp.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new ReceiversViewProxy();
    }
}
