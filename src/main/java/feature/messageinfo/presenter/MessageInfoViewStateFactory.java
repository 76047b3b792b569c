/*
 * Returns a new, empty MessageInfoViewState on each call, so every caller starts with an empty
 * command queue.
 */
package feature.messageinfo.presenter;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import feature.messageinfo.view.MessageInfoViewState;

public class MessageInfoViewStateFactory extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MessageInfoViewState();
    }
}
