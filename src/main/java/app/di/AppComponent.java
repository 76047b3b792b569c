package app.di;

import com.tornetra.client.app.TorneTraApp;

import dagger.android.AndroidInjector;

/**
 * Injector for TorneTraApp. The nested Factory is the builder that creates it.
 */
public interface AppComponent extends AndroidInjector<TorneTraApp> {
    abstract class Factory extends AndroidInjector.Builder<TorneTraApp> {}
}
