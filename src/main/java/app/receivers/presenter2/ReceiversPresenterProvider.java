/*
 * Tells the MVP library how to create and attach the one presenter field of a ReceiversActivity.
 * getPresenterFields returns a single field descriptor, tagged "presenter" and LOCAL. Its
 * providePresenter asks the activity to build the presenter, and its bind stores the result into
 * the activity's presenter field.
 */
package app.receivers.presenter2;

import app.receivers.presenter.ReceiverPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;

import java.util.ArrayList;
import java.util.List;

public class ReceiversPresenterProvider extends PresenterBinder<ReceiversActivity> {

    @Override
    public List<PresenterField<ReceiversActivity>> getPresenterFields() {
        List<PresenterField<ReceiversActivity>> presenters = new ArrayList<>();
        // Inside this class the simple name means the nested field class below, not the imported
        // binder superclass.
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<ReceiversActivity> {

        public PresenterBinder() {
            super("presenter", PresenterType.LOCAL, null, ReceiverPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(ReceiversActivity instance) {
            return instance.providePresenter();
        }

        @Override
        public void bind(ReceiversActivity instance, MvpPresenter presenter) {
            // The cast throws if the activity's providePresenter ever returns something other than
            // a ReceiverPresenter.
            instance.presenter = (ReceiverPresenter) presenter;
        }

    }
}
