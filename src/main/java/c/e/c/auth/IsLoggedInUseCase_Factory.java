/*
 * Dagger factory for IsLoggedInUseCase. get calls the static newInstance, which reads the
 * SettingsApi provider once and constructs a new use case. Every get yields a separate object.
 */
package c.e.c.auth;

import app.api.SettingsApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsLoggedInUseCase_Factory implements Factory<IsLoggedInUseCase> {
    public final Provider<SettingsApi> provider;

    public IsLoggedInUseCase_Factory(Provider<SettingsApi> provider) {
        this.provider = provider;
    }

    @Override
    public IsLoggedInUseCase get() {
        return newInstance(this.provider);
    }

    public static IsLoggedInUseCase_Factory create(Provider<SettingsApi> provider) {
        return new IsLoggedInUseCase_Factory(provider);
    }

    public static IsLoggedInUseCase newInstance(Provider<SettingsApi> provider) {
        return new IsLoggedInUseCase(provider.get());
    }
}
