/*
 * Tells the MVP framework how to get and attach SolreTixActivity's presenter. getPresenterFields
 * returns one PresenterBinding, which asks the activity's getProviderPresenter for an instance and
 * writes it into the activity's presenter field.
 */
package app.feature.solretix.view;

import app.feature.solretix.presenter.SolreTixPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the presenter field of SolreTixActivity with the binding machinery.
 */
public class SolreTixPresenterBinder
        extends PresenterBinder<SolreTixActivity> {

    public SolreTixPresenterBinder() {}

    @Override
    public List<PresenterField<SolreTixActivity>>
        getPresenterFields() {
        // A new list and a new binding are built on each call, so a caller may change the returned
        // list.
        List bindings = new ArrayList();
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends PresenterField<SolreTixActivity> {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, SolreTixPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(SolreTixActivity target) {
            // The activity creates the presenter; this binding only asks for it.
            return target.getProviderPresenter();
        }

        @Override
        public void bind(SolreTixActivity target, MvpPresenter presenter) {
            // The cast throws ClassCastException if anything other than a
            // SolreTixPresenter is passed.
            target.presenter = (SolreTixPresenter) presenter;
        }
    }
}
