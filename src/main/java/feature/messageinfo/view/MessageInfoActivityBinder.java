/*
 * Binds the presenter of MessageInfoActivity: the single field asks the activity for the presenter
 * in providePresenter, and bind writes the result into the activity's presenter field.
 */
package feature.messageinfo.view;

import feature.messageinfo.presenter.MessageInfoPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.tornetra.client.feature.messageinfo.view.MessageInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares exactly one presenter binding, named "presenter", with scope PresenterType.LOCAL.
 */
public class MessageInfoActivityBinder extends PresenterBinder<MessageInfoActivity> {
    @Override
    public List<PresenterField<MessageInfoActivity>> getPresenterFields() {
        // A new list is made on each call, so a caller may change it without affecting later
        // calls.
        List<PresenterField<MessageInfoActivity>> presenterBindings = new ArrayList<>();
        presenterBindings.add(new PresenterBinding());
        return presenterBindings;
    }

    public class PresenterBinding extends PresenterField<MessageInfoActivity> {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, MessageInfoPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(MessageInfoActivity target) {
            return target.providePresenter();
        }

        @Override
        public void bind(MessageInfoActivity target, MvpPresenter presenter) {
            // The cast requires the presenter for this field to be a MessageInfoPresenter; any
            // other type throws ClassCastException.
            target.presenter = ((MessageInfoPresenter) presenter);
        }
    }
}
