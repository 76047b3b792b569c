/*
 * Dependency-injection factory that builds an UpdatesRepository from providers of the API, the
 * updates DAO and the mapper.
 */
package app.data.repository;

import app.dao.UpdatesDao;
import app.mapper2.ScheduleMapper;
import app.network.SchoolApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpdatesRepositoryFactory implements Factory<UpdatesRepository> {
    public final Provider<SchoolApi> apiProvider;
    public final Provider<UpdatesDao> updatesDaoProvider;
    /**
     * Provides the ScheduleMapper that the repository uses to turn network updates into database
     * models and stored models into entities.
     */
    public final Provider<ScheduleMapper> updatesMapperProvider;

    public UpdatesRepositoryFactory(Provider<SchoolApi> apiProvider,
                                    Provider<UpdatesDao> updatesDaoProvider,
                                    Provider<ScheduleMapper> updatesMapperProvider) {
        this.apiProvider = apiProvider;
        this.updatesDaoProvider = updatesDaoProvider;
        this.updatesMapperProvider = updatesMapperProvider;
    }

    public static UpdatesRepositoryFactory create(Provider<SchoolApi> apiProvider,
                                                  Provider<UpdatesDao> updatesDaoProvider,
                                                  Provider<ScheduleMapper> updatesMapperProvider) {
        return new UpdatesRepositoryFactory(apiProvider, updatesDaoProvider, updatesMapperProvider);
    }

    public static UpdatesRepository newInstance(Provider<SchoolApi> apiProvider,
                                                Provider<UpdatesDao> updatesDaoProvider,
                                                Provider<ScheduleMapper> updatesMapperProvider) {
        // Reads each provider once per call, in argument order. The repository's constructor
        // rejects a null from any of them.
        return new UpdatesRepository((SchoolApi) apiProvider.get(), (UpdatesDao) updatesDaoProvider.get(), (ScheduleMapper) updatesMapperProvider.get());
    }

    /**
     * No instance is cached, so each get returns a separate repository that shares only what the
     * providers themselves share.
     */
    @Override
    public UpdatesRepository get() {
        return newInstance(this.apiProvider, this.updatesDaoProvider, this.updatesMapperProvider);
    }
}
