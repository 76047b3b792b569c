package feature.messageinfo.view;

import feature.messageinfo.presenter.MessageInfoPresenter;

import c.c.a.d_2;
import c.c.a.g_2;
import c.c.a.k.a_2;
import c.c.a.k.b_2;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares exactly one presenter binding, named "presenter", with scope b_2.LOCAL.
 */
public class MessageInfoActivityBinder extends g_2<MessageInfoActivity> {
    @Override
    public List<a_2<MessageInfoActivity>> a() {
        List<a_2<MessageInfoActivity>> presenterBindings = new ArrayList<>();
        presenterBindings.add(new PresenterBinding());
        return presenterBindings;
    }

    public class PresenterBinding extends a_2<MessageInfoActivity> {

        public PresenterBinding() {
            super("presenter", b_2.LOCAL, null, MessageInfoPresenter.class);
        }

        @Override
        public d_2<?> b(MessageInfoActivity target) {
            // The activity decides how the presenter is built; this binding only asks for it.
            return target.providePresenter();
        }

        @Override
        public void a(MessageInfoActivity target, d_2 presenter) {
            // The cast holds because the binding is declared for MessageInfoPresenter.class.
            target.presenter = ((MessageInfoPresenter) presenter);
        }
    }
}
