/*
 * Dagger injector for FirebaseMsgService, built through its nested Factory, an
 * AndroidInjector.Builder.
 */
package app.di2;

import com.tornetra.client.background.notification.FirebaseMsgService;

import dagger.android.AndroidInjector;

public interface FirebaseMsgComponent extends AndroidInjector<FirebaseMsgService> {
    abstract class Factory extends AndroidInjector.Builder<FirebaseMsgService> {}
}
