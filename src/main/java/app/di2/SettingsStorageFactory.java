/*
 * Supplies the SessionStorage binding by delegating to NetworkModule.provideUserSession with a
 * SharedPreferences and a Gson drawn from the two providers. The static create method builds a
 * factory that holds the module and both providers. On every call, get() pulls one value from each
 * provider and passes them through provideSettingsStore, which rejects a null result. Nothing is
 * cached here, so each get() asks the module for its storage object again.
 */
package app.di2;

import android.content.SharedPreferences;

import app.data.session.SessionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsStorageFactory implements Factory<SessionStorage> {
    public final NetworkModule module;

    public final Provider<SharedPreferences> preferencesProvider;

    public final Provider<com.google.gson.Gson> gsonProvider;

    public SettingsStorageFactory(
            NetworkModule module,
            Provider<SharedPreferences> preferencesProvider,
            Provider<com.google.gson.Gson> gsonProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    public static SettingsStorageFactory create(
            NetworkModule module,
            Provider<SharedPreferences> preferencesProvider,
            Provider<com.google.gson.Gson> gsonProvider) {
        return new SettingsStorageFactory(module, preferencesProvider, gsonProvider);
    }

    public static SessionStorage provideSettingsStore(
            NetworkModule module, SharedPreferences preferences, com.google.gson.Gson gson) {
        // A null from the module method fails here with a NullPointerException carrying this
        // message, instead of entering the object graph.
        return Preconditions.checkNotNull(
                module.provideUserSession(preferences, gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionStorage get() {
        return provideSettingsStoreFromProviders(module, preferencesProvider, gsonProvider);
    }

    public static SessionStorage provideSettingsStoreFromProviders(NetworkModule module,
                                                                   Provider<SharedPreferences> preferencesProvider,
                                                                   Provider<com.google.gson.Gson> gsonProvider) {
        // The providers are read in argument order, preferences first and then Gson, each time
        // this method runs.
        return provideSettingsStore(module, preferencesProvider.get(), gsonProvider.get());
    }
}
