package app.receivers.presenter;

import app.receivers.presenter2.ReceiversViewProxy;

import c.c.a.f_2;
import c.c.a.j_2;

public class ReceiverPresenterProvider extends j_2 {
    /**
     * Each call builds a new ReceiversViewProxy, so no instance is shared between calls.
     */
    @Override public c.c.a.l.a_2<? extends f_2> a() {
        return new ReceiversViewProxy();
    }
}
