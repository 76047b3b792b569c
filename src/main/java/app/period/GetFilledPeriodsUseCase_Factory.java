/*
 * Dagger factory for GetFilledPeriodsUseCase. create wraps the two providers, and get resolves
 * each provider on every call and hands the results to newInstance, which is a plain constructor
 * call.
 */
package app.period;

import app.api.PreferencesStore;
import app.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new GetFilledPeriodsUseCase, and nothing is cached here.
 */
public final class GetFilledPeriodsUseCase_Factory implements Factory<GetFilledPeriodsUseCase> {
    public final Provider<UserApi> periodsRepositoryProvider;

    public final Provider<PreferencesStore> localStateRepositoryProvider;

    public GetFilledPeriodsUseCase_Factory(Provider<UserApi> periodsRepositoryProvider, Provider<PreferencesStore> localStateRepositoryProvider) {
        this.periodsRepositoryProvider = periodsRepositoryProvider;
        this.localStateRepositoryProvider = localStateRepositoryProvider;
    }

    @Override
    public GetFilledPeriodsUseCase get() {
        // Providers are resolved on each call, so whether two use cases share a repository depends
        // on how those providers are scoped.
        return newInstance(periodsRepositoryProvider.get(), localStateRepositoryProvider.get());
    }

    public static GetFilledPeriodsUseCase_Factory create(Provider<UserApi> periodsRepositoryProvider, Provider<PreferencesStore> localStateRepositoryProvider) {
        return new GetFilledPeriodsUseCase_Factory(periodsRepositoryProvider, localStateRepositoryProvider);
    }

    /**
     * Takes resolved dependencies, unlike GetWeeksUseCase_Factory.newInstance, which takes the
     * providers themselves.
     */
    public static GetFilledPeriodsUseCase newInstance(UserApi periodsRepository, PreferencesStore localStateRepository) {
        return new GetFilledPeriodsUseCase(periodsRepository, localStateRepository);
    }
}
