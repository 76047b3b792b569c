/*
 * Dagger factory for UpdatesUseCase that holds an EventApi Provider and a PreferencesStore
 * Provider. Its constructor takes them as events then preferences, and both newInstance() and the
 * use-case constructor follow the same order.
 */
package app.updates;

import app.api.EventApi;
import app.api.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatesUseCase_Factory implements Factory<UpdatesUseCase> {

    public final Provider<EventApi> updatesRepositoryProvider;

    public final Provider<PreferencesStore> localStateRepositoryProvider;

    public UpdatesUseCase_Factory(Provider<EventApi> updatesRepositoryProvider, Provider<PreferencesStore> localStateRepositoryProvider) {
        this.updatesRepositoryProvider = updatesRepositoryProvider;
        this.localStateRepositoryProvider = localStateRepositoryProvider;
    }

    @Override
    public UpdatesUseCase get() {
        // Builds a new use case on each call; the factory caches nothing.
        return newInstance(updatesRepositoryProvider,localStateRepositoryProvider);
    }

    public static UpdatesUseCase_Factory create(
            Provider<EventApi> updatesRepositoryProvider,
            Provider<PreferencesStore> localStateRepositoryProvider) {
        return new UpdatesUseCase_Factory(updatesRepositoryProvider, localStateRepositoryProvider);
    }

    public static UpdatesUseCase newInstance(Provider<EventApi> updatesRepositoryProvider,
                                                   Provider<PreferencesStore> localStateRepositoryProvider) {
        // Both Providers are resolved here, events first and then preferences, before the
        // constructor runs.
        return new UpdatesUseCase(updatesRepositoryProvider.get(), localStateRepositoryProvider.get());
    }

}
