/*
 * Loads a page of a student's updates from the API, stores it locally and returns it as an entity,
 * with a cache fallback for the first page. The response is unwrapped, checked by
 * SuccessStatusChecker, narrowed to one student by StudentUpdatesSelector and mapped to a database
 * model. That model is saved through saveUpdates and then mapped to an entity with no error
 * attached. When the chain fails, loadCachedUpdates reads the stored model for the student and
 * returns it with the error attached. UpdatesErrorFallback turns an empty cache back into the
 * original error.
 */
package app.data.repository;

import app.dao.UpdatesDao;
import app.data.model.UpdatesDbModel;
import app.mapper2.ScheduleMapper;
import app.model.updates.UpdatesNwModel;
import app.network.SchoolApi;
import app.error.NetworkException;
import app.model2.DataWithException;
import app.model2.UpdatesEntity;
import app.api.EventApi;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatesRepository implements EventApi {

    public final SchoolApi api;
    public final UpdatesDao updatesDao;
    public final ScheduleMapper updatesMapper;

    public UpdatesRepository(SchoolApi api,
                             UpdatesDao updatesDao,
                             ScheduleMapper updatesMapper) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(updatesDao, "updatesDao");
        Intrinsics.checkNotNullParameter(updatesMapper, "updatesMapper");
        this.api = api;
        this.updatesDao = updatesDao;
        this.updatesMapper = updatesMapper;
    }

    @Override
    public Single<DataWithException<UpdatesEntity>> loadEvents(String studentId,
                                                               int limit,
                                                               int page) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        Single<DataWithException<UpdatesEntity>> result =
                api.getUpdates(studentId, limit, page)
                        .map(UpdatesResponseExtractor.INSTANCE)
                        .doOnSuccess(SuccessStatusChecker.INSTANCE)
                        .map(new StudentUpdatesSelector(studentId))
                        .map(new Function<UpdatesNwModel, UpdatesDbModel>() {
                            @Override
                            public final UpdatesDbModel apply(UpdatesNwModel it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                return updatesMapper.mapStudent(it, studentId);
                            }
                        })
                        .doOnSuccess(new Consumer<UpdatesDbModel>() {
                            @Override
                            public final void accept(UpdatesDbModel updates) {
                                Intrinsics.checkNotNullExpressionValue(updates, "it");
                                // Saving happens before the entity is built, so a failed save also
                                // ends in the error handler below. On page 1 that serves the
                                // cached copy instead.
                                saveUpdates(updates, studentId, page);
                            }
                        })
                        .map(new Function<UpdatesDbModel, DataWithException<UpdatesEntity>>() {
                            @Override
                            public final DataWithException<UpdatesEntity> apply(UpdatesDbModel it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                return new DataWithException<>(
                                        updatesMapper.mapRecords(it),
                                        null,
                                        2,
                                        null
                                );
                            }
                        }).onErrorResumeNext(new Function<Throwable, SingleSource<? extends DataWithException<
                                UpdatesEntity>>>() {
                    @Override
                    public final SingleSource<? extends DataWithException<UpdatesEntity>> apply(Throwable it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Only the first page falls back to the cache, and not for a rejected response.
                        return (page == 1 && !(it instanceof NetworkException)) ? loadCachedUpdates(studentId, it) : Single.error(it);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(result,
                "api.getUpdates(studentId\u2026chedData(studentId, it) }");
        return result;
    }

    public final Single<DataWithException<UpdatesEntity>> loadCachedUpdates(String studentId, Throwable throwable) {
        // Stored records are converted the same way as fresh data, so callers can tell a cache
        // result only by the error attached to it.
        Single<DataWithException<UpdatesEntity>> result = updatesDao.observeByStudentId(studentId)
                .map(new Function<UpdatesDbModel, DataWithException<UpdatesEntity>>() {
                    @Override
                    public final DataWithException<UpdatesEntity> apply(UpdatesDbModel it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return new DataWithException<>(
                                updatesMapper.mapRecords(it),
                                throwable
                        );
                    }
                })
                .onErrorResumeNext(new UpdatesErrorFallback(throwable));
        Intrinsics.checkNotNullExpressionValue(result, "updatesDao.getUpdatesSin…) else Single.error(it) }");
        return result;
    }

    // The first page replaces the stored updates; later pages are appended to them.
    public final void saveUpdates(UpdatesDbModel updates, String studentId, int page) {
        // For page 1 the incoming model is stored as it is. For later pages the stored model is
        // loaded first; if none exists, nothing is saved, although the page is still returned to
        // the caller.
        UpdatesDbModel updatesDbModel = page == 1
                                        ? updates
                                        : updatesDao.findByStudentId(studentId);
        if (updatesDbModel != null) {
            if (page != 1) {
                // Example: with 20 stored old entries and a page-2 response of 10, the stored old
                // list grows to 30 and is written back. Only old is merged; the rest of the stored
                // model stays as it was.
                updatesDbModel.getOld().addAll(updates.getOld());
            }
            updatesDao.insert(updatesDbModel);
        }
    }
}
