package app.receivers.presenter2;

import app.receivers.presenter.ReceiverPresenter;

import c.c.a.d_2;
import c.c.a.g_2;
import c.c.a.k.a_2;
import c.c.a.k.b_2;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the one presenter binding for ReceiversActivity; a() builds a new list with a single
 * binder on each call.
 */
public class ReceiversPresenterProvider extends g_2<ReceiversActivity> {

    @Override
    public List<a_2<ReceiversActivity>> a() {
        List<a_2<ReceiversActivity>> presenters = new ArrayList<>();
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends a_2<ReceiversActivity> {

        public PresenterBinder() {
            // Binds under the tag "presenter" with local scope, typed as ReceiverPresenter.
            super("presenter", b_2.LOCAL, null, ReceiverPresenter.class);
        }

        @Override
        public d_2<?> b(ReceiversActivity instance) {
            // The activity builds its own presenter here.
            return instance.providePresenter();
        }

        @Override
        public void a(ReceiversActivity instance, d_2 presenter) {
            // The cast needs a ReceiverPresenter; any other type throws ClassCastException.
            instance.presenter = (ReceiverPresenter) presenter;
        }

    }
}
