/*
 * Dagger factory for GetAuthStateUseCase. get delegates to the static newInstance, which reads the
 * SettingsApi provider once and wraps the result in a fresh use case. Separate get calls never
 * share an instance.
 */
package c.e.c.auth;

import app.api.SettingsApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAuthStateUseCase_Factory implements Factory<GetAuthStateUseCase> {
    public final Provider<SettingsApi> provider;

    public GetAuthStateUseCase_Factory(Provider<SettingsApi> provider) {
        this.provider = provider;
    }

    @Override
    public GetAuthStateUseCase get() {
        return newInstance(this.provider);
    }

    public static GetAuthStateUseCase_Factory create(Provider<SettingsApi> provider) {
        return new GetAuthStateUseCase_Factory(provider);
    }

    public static GetAuthStateUseCase newInstance(Provider<SettingsApi> provider) {
        return new GetAuthStateUseCase(provider.get());
    }
}
