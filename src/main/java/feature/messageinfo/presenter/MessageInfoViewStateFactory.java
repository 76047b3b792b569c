package feature.messageinfo.presenter;

import c.c.a.f_2;
import c.c.a.j_2;
import c.c.a.l.a_2;

import feature.messageinfo.view.MessageInfoViewState;

/**
 * a() builds a new MessageInfoViewState on every call; no instance is shared.
 */
public class MessageInfoViewStateFactory extends j_2 {
    @Override
    public a_2<? extends f_2> a() {
        return new MessageInfoViewState();
    }
}
