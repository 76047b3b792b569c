/*
 * Dagger factory for LogoutUseCase. get passes the stored SessionApi provider to the static
 * newInstance, which reads it once and builds a new use case on every call.
 */
package c.e.c.auth;

import app.api.SessionApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
    public final Provider<SessionApi> provider;

    public LogoutUseCase_Factory(Provider<SessionApi> provider) {
        this.provider = provider;
    }

    @Override
    public LogoutUseCase get() {
        return newInstance(this.provider);
    }

    public static LogoutUseCase_Factory create(Provider<SessionApi> provider) {
        return new LogoutUseCase_Factory(provider);
    }

    public static LogoutUseCase newInstance(Provider<SessionApi> provider) {
        return new LogoutUseCase(provider.get());
    }
}
