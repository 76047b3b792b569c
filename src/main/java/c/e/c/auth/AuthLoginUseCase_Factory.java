/*
 * Dagger factory for AuthLoginUseCase that holds one Provider of SettingsApi and one of
 * ProfileApi. get passes both to the static newInstance, which builds a new use case on each call.
 */
package c.e.c.auth;

import app.api.ProfileApi;
import app.api.SettingsApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthLoginUseCase_Factory implements Factory<AuthLoginUseCase> {
    public final Provider<SettingsApi> authRepositoryProvider;

    public final Provider<ProfileApi> profileRepositoryProvider;

    public AuthLoginUseCase_Factory(Provider<SettingsApi> authRepositoryProvider, Provider<ProfileApi> profileRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
    }

    @Override
    public AuthLoginUseCase get() {
        return newInstance(this.authRepositoryProvider, this.profileRepositoryProvider);
    }

    public static AuthLoginUseCase_Factory create(Provider<SettingsApi> authRepositoryProvider, Provider<ProfileApi> profileRepositoryProvider) {
        return new AuthLoginUseCase_Factory(authRepositoryProvider, profileRepositoryProvider);
    }

    public static AuthLoginUseCase newInstance(Provider<SettingsApi> authRepositoryProvider, Provider<ProfileApi> profileRepositoryProvider) {
        // Each provider is read once per construction, authRepositoryProvider first. The results
        // go to the constructor in the same order, matching its SettingsApi-then-ProfileApi
        // parameters.
        return new AuthLoginUseCase(authRepositoryProvider.get(), profileRepositoryProvider.get());
    }
}
