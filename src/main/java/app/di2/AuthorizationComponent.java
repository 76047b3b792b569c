/*
 * Dagger AndroidInjector that injects AuthorizationActivity; its nested Factory builder constructs
 * one.
 */
package app.di2;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import dagger.android.AndroidInjector;

public interface AuthorizationComponent extends AndroidInjector<AuthorizationActivity> {
    abstract class Factory extends AndroidInjector.Builder<AuthorizationActivity> {}
}
