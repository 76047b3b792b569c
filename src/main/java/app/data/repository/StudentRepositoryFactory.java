/*
 * Dependency-injection factory that creates a StudentRepository from providers of the student DAO
 * and the mapper.
 */
package app.data.repository;

import app.dao.StudentDao;
import app.mapper2.AnnouncementMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudentRepositoryFactory implements Factory<StudentRepository> {
    public final Provider<StudentDao> studentDaoProvider;
    /**
     * Provides the AnnouncementMapper that the repository uses for both single-student and list
     * conversion.
     */
    public final Provider<AnnouncementMapper> studentMapperProvider;

    public StudentRepositoryFactory(Provider<StudentDao> studentDaoProvider, Provider<AnnouncementMapper> studentMapperProvider) {
        this.studentDaoProvider = studentDaoProvider;
        this.studentMapperProvider = studentMapperProvider;
    }

    public static StudentRepositoryFactory create(Provider<StudentDao> studentDaoProvider, Provider<AnnouncementMapper> studentMapperProvider) {
        return new StudentRepositoryFactory(studentDaoProvider, studentMapperProvider);
    }

    public static StudentRepository newInstance(Provider<StudentDao> studentDaoProvider, Provider<AnnouncementMapper> studentMapperProvider) {
        // Fetches both dependencies at call time, so each repository gets whatever the providers
        // return at that moment. The constructor rejects nulls.
        return new StudentRepository((StudentDao) studentDaoProvider.get(), (AnnouncementMapper) studentMapperProvider.get());
    }

    /**
     * Returns a new repository per call.
     */
    @Override
    public StudentRepository get() {
        return newInstance(this.studentDaoProvider, this.studentMapperProvider);
    }
}
