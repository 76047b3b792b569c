/*
 * AndroidInjector for MainActivity; the nested Factory builder creates it through Dagger.
 */
package app.di2;

import com.tornetra.client.feature.main.view.MainActivity;

import dagger.android.AndroidInjector;

public interface MainComponent extends AndroidInjector<MainActivity> {
    abstract class Factory extends AndroidInjector.Builder<MainActivity> {}
}
