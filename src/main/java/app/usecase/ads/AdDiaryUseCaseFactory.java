/*
 * Builds AdDiaryUseCase instances from four injected providers in the Dagger Factory shape. get
 * delegates to the static newInstance, which resolves each provider and passes the values to the
 * use case constructor in the order diary, preferences, students, logout, so every get call yields
 * a new use case. create only wraps the providers and resolves none of them.
 */
package app.usecase.ads;

import app.api.ItemApi;
import app.api.LogoutApi;
import app.api.PreferencesStore;
import app.api.UserSearchApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdDiaryUseCaseFactory implements Factory<AdDiaryUseCase> {
    public final Provider<UserSearchApi> diaryRepositoryProvider;

    public final Provider<PreferencesStore> localStateRepositoryProvider;

    public final Provider<ItemApi> studentsRepositoryProvider;

    public final Provider<LogoutApi> adRepositoryProvider;

    @Override
    public AdDiaryUseCase get() {
        return newInstance(diaryRepositoryProvider, localStateRepositoryProvider, studentsRepositoryProvider, adRepositoryProvider);
    }

    public AdDiaryUseCaseFactory(Provider<UserSearchApi> diaryRepositoryProvider, Provider<PreferencesStore> localStateRepositoryProvider, Provider<ItemApi> studentsRepositoryProvider, Provider<LogoutApi> adRepositoryProvider) {
        this.diaryRepositoryProvider = diaryRepositoryProvider;
        this.localStateRepositoryProvider = localStateRepositoryProvider;
        this.studentsRepositoryProvider = studentsRepositoryProvider;
        this.adRepositoryProvider = adRepositoryProvider;
    }

    public static AdDiaryUseCaseFactory create(Provider<UserSearchApi> diaryRepositoryProvider, Provider<PreferencesStore> localStateRepositoryProvider, Provider<ItemApi> studentsRepositoryProvider, Provider<LogoutApi> adRepositoryProvider) {
        return new AdDiaryUseCaseFactory(diaryRepositoryProvider, localStateRepositoryProvider, studentsRepositoryProvider, adRepositoryProvider);
    }

    public static AdDiaryUseCase newInstance(Provider<UserSearchApi> diaryRepository, Provider<PreferencesStore> localStateRepository, Provider<ItemApi> studentsRepository, Provider<LogoutApi> adRepository) {
        // Providers are resolved only here, so a provider that yields null makes the use case
        // constructor throw at this point, not when the factory is created.
        return new AdDiaryUseCase(diaryRepository.get(), localStateRepository.get(), studentsRepository.get(), adRepository.get());
    }
}
