/*
 * Gives the MVP library the view state for the send-message screen, returning a new
 * SendMessageViewProxy on every getViewState call.
 */
package app.chat.send;

import app.feature.sendmessage.di.SendMessageViewProxy;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ChatPresenterFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SendMessageViewProxy();
    }
}
