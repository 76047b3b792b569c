package app.feature.solretix.view;

import app.feature.solretix.presenter.SolreTixPresenter;

import c.c.a.d_2;
import c.c.a.g_2;
import c.c.a.k.a_2;
import c.c.a.k.b_2;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the presenter field of SolreTixActivity with the binding machinery.
 */
public class SolreTixPresenterBinder
        extends g_2<SolreTixActivity> {

    public SolreTixPresenterBinder() {}

    @Override
    public List<a_2<SolreTixActivity>>
        a() {
        // Exactly one binding is registered, for the "presenter" field.
        List bindings = new ArrayList();
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends a_2<SolreTixActivity> {

        public PresenterBinding() {
            super("presenter", b_2.LOCAL, null, SolreTixPresenter.class);
        }

        @Override
        public d_2<?> b(SolreTixActivity target) {
            // The activity itself supplies the presenter instance.
            return target.getProviderPresenter();
        }

        @Override
        public void a(SolreTixActivity target, d_2 presenter) {
            // The cast throws ClassCastException if anything other than a
            // SolreTixPresenter is passed.
            target.presenter = (SolreTixPresenter) presenter;
        }
    }
}
