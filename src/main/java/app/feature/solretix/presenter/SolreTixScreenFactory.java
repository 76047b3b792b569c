package app.feature.solretix.presenter;

import app.feature.solretix.view.SolreTixViewImpl;

import c.c.a.f_2;
import c.c.a.j_2;
import c.c.a.l.a_2;

/**
 * Supplies the view-state object for the authorization screen.
 */
public class SolreTixScreenFactory extends j_2 {

    @Override
    public a_2<? extends f_2> a() {
        // A new instance is returned on every call and is never reused.
        return new SolreTixViewImpl();
    }
}
