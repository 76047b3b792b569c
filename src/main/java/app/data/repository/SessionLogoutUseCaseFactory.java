/*
 * Dependency-injection factory that creates a SessionLogoutUseCase from providers of the data
 * cleaner, the auth API and the local store.
 */
package app.data.repository;

import app.data.cleanup.DataCleaner;
import app.data.cleanup.LocalStore;
import app.api.auth.AuthApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionLogoutUseCaseFactory implements Factory<SessionLogoutUseCase> {
    public final Provider<DataCleaner> dataCleanerProvider;
    public final Provider<AuthApi> tokenManagerProvider;
    /**
     * Supplies the LocalStore that the use case keeps in its crashlyticUserInfoLogger field and
     * clears during logout.
     */
    public final Provider<LocalStore> userInfoLoggerProvider;

    public SessionLogoutUseCaseFactory(Provider<DataCleaner> dataCleanerProvider, Provider<AuthApi> tokenManagerProvider, Provider<LocalStore> userInfoLoggerProvider) {
        this.dataCleanerProvider = dataCleanerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.userInfoLoggerProvider = userInfoLoggerProvider;
    }

    public static SessionLogoutUseCaseFactory create(Provider<DataCleaner> dataCleanerProvider, Provider<AuthApi> tokenManagerProvider, Provider<LocalStore> userInfoLoggerProvider) {
        return new SessionLogoutUseCaseFactory(dataCleanerProvider, tokenManagerProvider, userInfoLoggerProvider);
    }

    public static SessionLogoutUseCase newInstance(Provider<DataCleaner> dataCleanerProvider, Provider<AuthApi> tokenManagerProvider, Provider<LocalStore> userInfoLoggerProvider) {
        // Takes one instance from each provider, in argument order, and passes them to the
        // constructor, which rejects null for any of them.
        return new SessionLogoutUseCase((DataCleaner) dataCleanerProvider.get(), (AuthApi) tokenManagerProvider.get(), (LocalStore) userInfoLoggerProvider.get());
    }

    /**
     * Builds a fresh use case on every call; the factory holds no instance between calls.
     */
    @Override
    public SessionLogoutUseCase get() {
        return newInstance(this.dataCleanerProvider, this.tokenManagerProvider, this.userInfoLoggerProvider);
    }
}
