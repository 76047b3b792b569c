/*
 * Dagger factory that builds an AnnouncementRepository from five providers. Each call to get
 * resolves every provider once and builds a new repository from the results.
 */
package app.data.repository;

import app.api.ProfileStore;
import app.dao.AdStore;
import app.data.session.SessionStorage;
import app.mapper2.AccountMapper;
import app.network.SchoolApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnnouncementRepositoryFactory implements Factory<AnnouncementRepository> {

    public final Provider<SchoolApi> apiProvider;

    public final Provider<AccountMapper> mapperProvider;

    public final Provider<AdStore> daoProvider;

    public final Provider<SessionStorage> sessionProvider;

    public final Provider<ProfileStore> repositoryProvider;

    /**
     * Only stores the providers; nothing is resolved until get runs.
     */
    public AnnouncementRepositoryFactory(Provider<SchoolApi> apiProvider, Provider<AccountMapper> mapperProvider, Provider<AdStore> daoProvider, Provider<SessionStorage> sessionProvider, Provider<ProfileStore> repositoryProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
        this.daoProvider = daoProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static equivalent of the constructor that does no work beyond storing the providers.
     */
    public static AnnouncementRepositoryFactory create(Provider<SchoolApi> apiProvider, Provider<AccountMapper> mapperProvider, Provider<AdStore> daoProvider, Provider<SessionStorage> sessionProvider, Provider<ProfileStore> repositoryProvider) {
        return new AnnouncementRepositoryFactory(apiProvider, mapperProvider, daoProvider, sessionProvider, repositoryProvider);
    }

    @Override
    public AnnouncementRepository get() {
        return newInstance(apiProvider, mapperProvider, daoProvider, sessionProvider, repositoryProvider);
    }

    /**
     * Takes providers rather than instances and calls get on each in argument order before
     * constructing. The session is passed along although the repository constructor keeps no field
     * for it.
     */
    public static AnnouncementRepository newInstance(Provider<SchoolApi> api, Provider<AccountMapper> announcementMapper, Provider<AdStore> announcementDao, Provider<SessionStorage> userSession, Provider<ProfileStore> notificationRepository) {
        return new AnnouncementRepository(api.get(), announcementMapper.get(), announcementDao.get(), userSession.get(), notificationRepository.get());
    }
}
