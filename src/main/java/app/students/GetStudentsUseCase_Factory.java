/*
 * Dagger factory for GetStudentsUseCase built around one ItemApi Provider; get() delegates to the
 * static newInstance(), which resolves the Provider and calls the constructor.
 */
package app.students;

import app.api.ItemApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStudentsUseCase_Factory implements Factory<GetStudentsUseCase>  {

    public final Provider<ItemApi> studentsRepositoryProvider;

    public GetStudentsUseCase_Factory(Provider<ItemApi> studentsRepositoryProvider) {
        this.studentsRepositoryProvider = studentsRepositoryProvider;
    }

    @Override
    public GetStudentsUseCase get() {
        // A new use case is created on every call, with nothing cached.
        return newInstance(studentsRepositoryProvider);
    }

    public static GetStudentsUseCase_Factory create(Provider<ItemApi> studentsRepository) {
        // Only wraps the Provider; resolution waits for get().
        return new GetStudentsUseCase_Factory(studentsRepository);
    }

    public static GetStudentsUseCase newInstance(Provider<ItemApi> studentsRepository) {
        return new GetStudentsUseCase(studentsRepository.get());
    }

}
