package messages.list.presenter;

import c.c.a.f_2;
import c.c.a.j_2;

import app.feature.messagelist.presenter.MessageListViewState;

public class MessageListComponent extends j_2 {

    @Override
    public c.c.a.l.a_2<? extends f_2> a() {
        // Each call returns a new MessageListViewState; no instance is shared between calls.
        return new MessageListViewState();
    }
}
