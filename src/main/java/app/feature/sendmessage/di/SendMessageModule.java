package app.feature.sendmessage.di;

import c.c.a.d_2;
import c.c.a.g_2;
import c.c.a.k.a_2;
import c.c.a.k.b_2;

import app.chat.send.SendMessagePresenter;

import com.tornetra.client.feature.sendmessage.view.SendMessageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers a single presenter binding for SendMessageActivity, returned as a fresh one-element
 * list on each call.
 */
public class SendMessageModule extends g_2<SendMessageActivity> {
    @Override
    public List<a_2<SendMessageActivity>> a() {
        List<a_2<SendMessageActivity>> list = new ArrayList<a_2<SendMessageActivity>>();
        list.add(new PresenterProvider());
        return list;
    }

    public class PresenterProvider extends a_2<SendMessageActivity> {
        public PresenterProvider() {
            // The binding is tagged "presenter" and typed as SendMessagePresenter.
            super("presenter", b_2.LOCAL, null, SendMessagePresenter.class);
        }

        @Override
        public d_2<?> b(final SendMessageActivity sendMessageActivity) {
            // The presenter instance comes from the activity itself and is not built here.
            return sendMessageActivity.getProviderPresenter();
        }

        @Override
        public void a(final SendMessageActivity sendMessageActivity, final d_2 presenter) {
            // Throws ClassCastException if the given object is not a SendMessagePresenter.
            sendMessageActivity.presenter = (SendMessagePresenter)presenter;
        }
    }
}
