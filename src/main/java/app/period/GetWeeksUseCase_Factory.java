/*
 * Dagger factory for GetWeeksUseCase. create stores the two providers, get passes them to
 * newInstance, and newInstance resolves each one and calls the constructor.
 */
package app.period;

import app.api.PreferencesStore;
import app.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() resolves both providers and returns a new use case, so nothing is cached here.
 */
public final class GetWeeksUseCase_Factory implements Factory<GetWeeksUseCase> {

    public final Provider<UserApi> periodsRepositoryProvider;

    public final Provider<PreferencesStore> localStateRepositoryProvider;

    public GetWeeksUseCase_Factory(Provider<UserApi> periodsRepositoryProvider, Provider<PreferencesStore> localStateRepositoryProvider) {
        this.periodsRepositoryProvider = periodsRepositoryProvider;
        this.localStateRepositoryProvider = localStateRepositoryProvider;
    }

    @Override
    public GetWeeksUseCase get() {
        return newInstance(periodsRepositoryProvider, localStateRepositoryProvider);
    }

    public static GetWeeksUseCase_Factory create(Provider<UserApi> periodsRepositoryProvider, Provider<PreferencesStore> localStateRepositoryProvider) {
        return new GetWeeksUseCase_Factory(periodsRepositoryProvider, localStateRepositoryProvider);
    }

    /**
     * Unlike GetFilledPeriodsUseCase_Factory.newInstance, this takes providers, so a caller
     * holding plain instances must wrap them; each call invokes get() on both.
     */
    public static GetWeeksUseCase newInstance(Provider<UserApi> periodsRepository, Provider<PreferencesStore> localStateRepository) {
        return new GetWeeksUseCase(periodsRepository.get(), localStateRepository.get());
    }
}
