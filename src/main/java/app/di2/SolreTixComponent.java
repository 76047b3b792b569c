package app.di2;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for SolreTixActivity. The nested Factory is the builder that creates it.
 */
public interface SolreTixComponent extends AndroidInjector<SolreTixActivity> {
    abstract class Factory extends AndroidInjector.Builder<SolreTixActivity> {}
}
