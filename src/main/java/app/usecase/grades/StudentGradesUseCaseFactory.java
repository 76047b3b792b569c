/*
 * Builds StudentGradesUseCase instances for dependency injection. get calls the static
 * newInstance, which resolves the students and grades providers and passes their values to the use
 * case constructor, giving a new use case each time. create just stores the providers.
 */
package app.usecase.grades;

import app.api.ContactApi;
import app.api.ItemApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentGradesUseCaseFactory implements Factory<StudentGradesUseCase> {
    public final Provider<ItemApi> studentsRepositoryProvider;

    public final Provider<ContactApi> gradesRepositoryProvider;


    public StudentGradesUseCaseFactory(Provider<ItemApi> studentsRepositoryProvider, Provider<ContactApi> gradesRepositoryProvider) {
        this.studentsRepositoryProvider = studentsRepositoryProvider;
        this.gradesRepositoryProvider = gradesRepositoryProvider;
    }

    @Override
    public StudentGradesUseCase get() {
        return newInstance(studentsRepositoryProvider, gradesRepositoryProvider);
    }

    public static StudentGradesUseCaseFactory create(Provider<ItemApi> studentsRepositoryProvider, Provider<ContactApi> gradesRepositoryProvider) {
        return new StudentGradesUseCaseFactory(studentsRepositoryProvider, gradesRepositoryProvider);
    }

    /**
     * A null from either provider makes the use case constructor throw here.
     */
    public static StudentGradesUseCase newInstance(Provider<ItemApi> studentsRepository, Provider<ContactApi> gradesRepository) {
        return new StudentGradesUseCase(studentsRepository.get(), gradesRepository.get());
    }
}
