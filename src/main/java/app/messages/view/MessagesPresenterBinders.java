/*
 * Tells the MVP library how to fill MessagesFragment.presenter: a single binding for a LOCAL
 * presenter of type MessagesPresenter, created through the fragment's createPresenter and assigned
 * straight to the field.
 */
package app.messages.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import app.messages.presenter.MessagesPresenter;

import java.util.ArrayList;
import java.util.List;

public class MessagesPresenterBinders extends PresenterBinder<MessagesFragment> {
    @Override
    public List<PresenterField<MessagesFragment>> getPresenterFields() {
        ArrayList presenterFields = new ArrayList();
        presenterFields.add(new PresenterBinding());
        return presenterFields;
    }

    public class PresenterBinding extends PresenterField<MessagesFragment> {
        public PresenterBinding() {
            // Registers the presenter under the tag presenter with LOCAL scope, so it belongs to
            // this fragment instead of being shared across screens.
            super("presenter", PresenterType.LOCAL, null, MessagesPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(MessagesFragment delegated) {
            return delegated.createPresenter();
        }

        @Override
        public void bind(MessagesFragment target, MvpPresenter presenter2) {
            // The cast holds because providePresenter only returns a MessagesPresenter.
            target.presenter = (MessagesPresenter) presenter2;
        }
    }
}
