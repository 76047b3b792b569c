/*
 * Dagger factory for RegisterScheduleUseCase that keeps a PreferencesStore Provider and a
 * CourseApi Provider and turns them into a use case on demand. get() and the static newInstance()
 * share one construction path, while create() only wraps the Providers without resolving them.
 */
package app.schedule;

import app.api.CourseApi;
import app.api.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterScheduleUseCase_Factory implements Factory<RegisterScheduleUseCase> {
    public final Provider<PreferencesStore> localStateRepositoryProvider;

    public final Provider<CourseApi> scheduleRepositoryProvider;

    public RegisterScheduleUseCase_Factory(Provider<PreferencesStore> localStateRepositoryProvider, Provider<CourseApi> scheduleRepositoryProvider) {
        this.localStateRepositoryProvider = localStateRepositoryProvider;
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    }

    @Override
    public RegisterScheduleUseCase get() {
        // Each call resolves both Providers again and builds a new use case.
        return newInstance(localStateRepositoryProvider,scheduleRepositoryProvider);
    }

    public static RegisterScheduleUseCase_Factory create(
            Provider<PreferencesStore> localStateRepositoryProvider,
            Provider<CourseApi> scheduleRepositoryProvider
    ) {
        return new RegisterScheduleUseCase_Factory(localStateRepositoryProvider, scheduleRepositoryProvider
        );
    }

    public static RegisterScheduleUseCase newInstance(Provider<PreferencesStore> localStateRepositoryProvider,
                                                   Provider<CourseApi> scheduleRepositoryProvider) {
        // The Providers are resolved in constructor order, preferences first and then courses.
        return new RegisterScheduleUseCase(localStateRepositoryProvider.get(),scheduleRepositoryProvider.get());
    }
}
