/*
 * Tells the MVP library how to supply and attach the presenter of SchoolsActivity.
 * getPresenterFields returns one field descriptor. The library calls its providePresenter to have
 * the activity build a presenter, then calls bind to store that presenter in the activity's
 * presenter field.
 */
package app.schools.presenter;

import school.presenter.SchoolsPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.tornetra.client.feature.schools.view.SchoolsActivity;

import java.util.ArrayList;
import java.util.List;

public class SchoolsActivityBindings extends PresenterBinder<SchoolsActivity> {

    @Override
    public List<PresenterField<SchoolsActivity>> getPresenterFields() {

        List<PresenterField<SchoolsActivity>> presenters = new ArrayList<>();

        presenters.add(new PresenterBinding());

        return presenters;
    }

    public class PresenterBinding extends PresenterField<SchoolsActivity> {
        public PresenterBinding() {
            // Tag "presenter", LOCAL type and a null id; SchoolsPresenter.class declares the type
            // that bind casts the presenter to.
            super("presenter", PresenterType.LOCAL, null, SchoolsPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(SchoolsActivity delegateView) {
            return delegateView.createPresenter();
        }

        @Override
        public void bind(SchoolsActivity target, MvpPresenter presenter) {
            target.presenter = (SchoolsPresenter)presenter;
        }
    }
}
