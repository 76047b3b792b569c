/*
 * Builds PeriodMarksUseCase instances from three injected providers in the Dagger Factory shape.
 * get passes the providers to the static newInstance, which resolves each one and calls the use
 * case constructor in the order preferences, marks, periods, so each get yields a new use case.
 * create only wraps the providers.
 */
package app.usecase.marks;

import app.api.FolderApi;
import app.api.PreferencesStore;
import app.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodMarksUseCaseFactory implements Factory<PeriodMarksUseCase> {
    public final Provider<PreferencesStore> localStateRepositoryProvider;

    public final Provider<FolderApi> marksRepositoryProvider;

    public final Provider<UserApi> periodsRepositoryProvider;

    @Override
    public PeriodMarksUseCase get() {
        return newInstance(localStateRepositoryProvider, marksRepositoryProvider, periodsRepositoryProvider);
    }

    public PeriodMarksUseCaseFactory(Provider<PreferencesStore> localStateRepositoryProvider, Provider<FolderApi> marksRepositoryProvider, Provider<UserApi> periodsRepositoryProvider) {
        this.localStateRepositoryProvider = localStateRepositoryProvider;
        this.marksRepositoryProvider = marksRepositoryProvider;
        this.periodsRepositoryProvider = periodsRepositoryProvider;
    }

    public static PeriodMarksUseCaseFactory create(Provider<PreferencesStore> localStateRepositoryProvider, Provider<FolderApi> marksRepositoryProvider, Provider<UserApi> periodsRepositoryProvider) {
        return new PeriodMarksUseCaseFactory(localStateRepositoryProvider, marksRepositoryProvider, periodsRepositoryProvider);
    }

    public static PeriodMarksUseCase newInstance(Provider<PreferencesStore> localStateRepository, Provider<FolderApi> marksRepository, Provider<UserApi> periodsRepository) {
        // Providers are resolved only at this point, and a null value from any of them makes the
        // use case constructor throw.
        return new PeriodMarksUseCase(localStateRepository.get(), marksRepository.get(), periodsRepository.get());
    }
}
