/*
 * Dagger factory that produces a SearchSchoolsUseCase from a ScheduleApi Provider.
 */
package app.schools;

import app.api.ScheduleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSchoolsUseCase_Factory implements Factory<SearchSchoolsUseCase> {

    public final Provider<ScheduleApi> schoolsRepositoryProvider;

    public SearchSchoolsUseCase_Factory(Provider<ScheduleApi> schoolsRepositoryProvider) {
        this.schoolsRepositoryProvider=schoolsRepositoryProvider;
    }

    @Override
    public SearchSchoolsUseCase get() {
        // No instance is kept: every get() resolves the Provider and constructs a new use case.
        return newInstance(schoolsRepositoryProvider);
    }

    /**
     * create() only stores the Provider; nothing is resolved until get() or newInstance() runs.
     */
    public static SearchSchoolsUseCase_Factory create(Provider<ScheduleApi> schoolsRepository) {
        return new SearchSchoolsUseCase_Factory(schoolsRepository);
    }

    public static SearchSchoolsUseCase newInstance(Provider<ScheduleApi> schoolsRepository) {
        return new SearchSchoolsUseCase(schoolsRepository.get());
    }
}
