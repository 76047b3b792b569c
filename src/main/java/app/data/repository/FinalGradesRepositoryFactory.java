/*
 * Dependency-injection factory that builds a FinalGradesRepository from providers of the school
 * API and the final-grades DAO.
 */
package app.data.repository;

import app.dao.FinalGradesDao;
import app.network.SchoolApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FinalGradesRepositoryFactory implements Factory<FinalGradesRepository> {
    public final Provider<SchoolApi> coreApiProvider;
    public final Provider<FinalGradesDao> daoProvider;

    public FinalGradesRepositoryFactory(Provider<SchoolApi> coreApiProvider, Provider<FinalGradesDao> daoProvider) {
        this.coreApiProvider = coreApiProvider;
        this.daoProvider = daoProvider;
    }

    public static FinalGradesRepositoryFactory create(Provider<SchoolApi> coreApiProvider, Provider<FinalGradesDao> daoProvider) {
        return new FinalGradesRepositoryFactory(coreApiProvider, daoProvider);
    }

    public static FinalGradesRepository newInstance(Provider<SchoolApi> coreApiProvider, Provider<FinalGradesDao> daoProvider) {
        // Each call asks both providers for an instance, so whether repositories share an API or
        // DAO depends on how those providers are bound. The constructor rejects a null from
        // either.
        return new FinalGradesRepository((SchoolApi) coreApiProvider.get(), (FinalGradesDao) daoProvider.get());
    }

    /**
     * Returns a new repository on every call, because the factory keeps no instance of its own.
     */
    @Override
    public FinalGradesRepository get() {
        return newInstance(this.coreApiProvider, this.daoProvider);
    }
}
