/*
 * Dagger factory for SaveLoginUseCase. get forwards the SettingsApi provider to the static
 * newInstance, which reads it once and wraps the result in a new use case. Each get returns a
 * distinct instance.
 */
package c.e.c.auth;

import app.api.SettingsApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveLoginUseCase_Factory implements Factory<SaveLoginUseCase> {
    public final Provider<SettingsApi> provider;

    public SaveLoginUseCase_Factory(Provider<SettingsApi> provider) {
        this.provider = provider;
    }

    @Override
    public SaveLoginUseCase get() {
        return newInstance(this.provider);
    }

    public static SaveLoginUseCase_Factory create(Provider<SettingsApi> provider) {
        return new SaveLoginUseCase_Factory(provider);
    }

    public static SaveLoginUseCase newInstance(Provider<SettingsApi> provider) {
        return new SaveLoginUseCase(provider.get());
    }
}
