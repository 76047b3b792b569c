/*
 * Tells the MVP library which presenter field SendMessageActivity has and how to fill it.
 * getPresenterFields returns a new list holding one PresenterProvider. That provider's
 * providePresenter asks the activity for the instance, and its bind stores the instance into the
 * activity's presenter field.
 */
package app.feature.sendmessage.di;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import app.chat.send.SendMessagePresenter;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import java.util.ArrayList;
import java.util.List;

public class SendMessageModule extends PresenterBinder<SendMessageActivity> {
    @Override
    public List<PresenterField<SendMessageActivity>> getPresenterFields() {
        List<PresenterField<SendMessageActivity>> list = new ArrayList<PresenterField<SendMessageActivity>>();
        list.add(new PresenterProvider());
        return list;
    }

    public class PresenterProvider extends PresenterField<SendMessageActivity> {
        public PresenterProvider() {
            // The field is described by the tag "presenter", the LOCAL presenter type and
            // SendMessagePresenter as its class.
            super("presenter", PresenterType.LOCAL, null, SendMessagePresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(final SendMessageActivity sendMessageActivity) {
            return sendMessageActivity.providePresenter();
        }

        @Override
        public void bind(final SendMessageActivity sendMessageActivity, final MvpPresenter presenter) {
            // The cast expects the presenter built by providePresenter; a presenter of any other
            // class would throw ClassCastException here.
            sendMessageActivity.presenter = (SendMessagePresenter)presenter;
        }
    }
}
