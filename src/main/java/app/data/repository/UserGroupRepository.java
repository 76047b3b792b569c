/*
 * Loads message-receiver groups from the school API, saves them through the user DAO, and returns
 * them as entities with a null error. On any failure it serves the cached groups with the error
 * attached.
 */
package app.data.repository;

import app.api.TemplateApi;
import app.dao.UserDao;
import app.mapper2.GroupMapper;
import app.model2.DataWithException;
import app.model2.UserGroupEntity;
import app.network.SchoolApi;
import io.reactivex.Single;
import java.util.List;

public final class UserGroupRepository implements TemplateApi {

    public final SchoolApi api;
    public final UserDao userGroupDao;
    public final GroupMapper mapperGroup;

    public UserGroupRepository(SchoolApi api, UserDao userGroupDao, GroupMapper mapperGroup) {
        this.api = api;
        this.userGroupDao = userGroupDao;
        this.mapperGroup = mapperGroup;
    }

    @Override
    public Single<DataWithException<List<UserGroupEntity>>> loadTemplates() {
        // Groups are mapped to database models and inserted before being turned into entities, so
        // the returned entities come from the same list that was cached.
        return api.getMessageReceivers()
                .map(GroupsUnwrapper.INSTANCE)
                .map(list -> mapperGroup.toGroupDbModels(list))
                .doOnSuccess(userGroupDao::insertAll)
                .map(list -> new DataWithException<>(mapperGroup.toGroupEntities(list), null))
                .onErrorResumeNext(it -> loadCachedData(it));
    }

    /**
     * Falls back to the DAO's findAll. An empty result rethrows the original error, and a failed
     * read fails with its own error.
     */
    public final Single<DataWithException<List<UserGroupEntity>>> loadCachedData(Throwable throwable) {
        return userGroupDao.findAll()
                .map(list -> mapperGroup.toGroupEntities(list))
                .flatMap(new EmptyGroupsFallback(throwable));
    }
}
