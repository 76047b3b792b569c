/*
 * Loads board announcements from the school API, stores them through the ad store, and keeps the
 * unread-announcement status in the profile store current. Network results pass through small
 * function objects in a fixed order: unwrap, map to database models, insert, map to entities, and
 * wrap with a null error. Failures fall back to cached rows paired with the original error.
 */
package app.data.repository;

import app.api.MessageApi;
import app.api.ProfileStore;
import app.dao.AdStore;
import app.data.model.AnnouncementDbModel;
import app.data.session.SessionStorage;
import app.mapper2.AccountMapper;
import app.model2.AnnouncementEntity;
import app.model2.DataWithException;
import app.model2.NotificationType;
import app.network.SchoolApi;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;
import java.util.List;

public final class AnnouncementRepository implements MessageApi {

    public final SchoolApi api;
    public final AccountMapper announcementMapper;
    public final AdStore announcementDao;
    public final ProfileStore notificationRepository;
    /**
     * The subject does not replay, so subscribers of observeNewMessages only see announcements
     * that loadMessage opens after they subscribe.
     */
    public final PublishSubject<AnnouncementEntity> announcementSubject = PublishSubject.create();

    public AnnouncementRepository(SchoolApi api,
                                  AccountMapper announcementMapper,
                                  AdStore announcementDao,
                                  SessionStorage userSession,
                                  ProfileStore notificationRepository) {
        this.api = api;
        this.announcementMapper = announcementMapper;
        this.announcementDao = announcementDao;
        this.notificationRepository = notificationRepository;
    }

    @Override
    public Completable sync() {
        // Asks for page 1 with a limit of 0, and only totalUnread is used. A null count is stored
        // as 0. A non-numeric string makes parseInt throw, which fails the Completable.
        return api.getBoardNotices(0, 1)
                .map(AnnouncementBodyExtractor.INSTANCE)
                .doOnSuccess(body -> notificationRepository
                        .updateStatusAt(NotificationType.ANNOUNCEMENT, body.getTotalUnread() != null ? Integer.parseInt(body.getTotalUnread()) : 0))
                .ignoreElement();
    }

    @Override
    public Single<DataWithException<List<AnnouncementEntity>>> loadMessages(int limit, int page) {
        // The unread count is stored first. Database models are inserted before they are turned
        // into entities, so the cache holds the page even if entity mapping then fails.
        return api.getBoardNotices(limit, page)
                .map(AnnouncementBodyUnwrapper.INSTANCE)
                .doOnSuccess(body -> notificationRepository
                        .updateStatusAt(NotificationType.ANNOUNCEMENT, body.getTotalUnread() != null ? Integer.parseInt(body.getTotalUnread()) : 0))
                .map(AnnouncementListExtractor.INSTANCE)
                .map(list -> announcementMapper.toDbModels(list))
                .doOnSuccess(announcementDao::insertAll)
                .map(list -> announcementMapper.toEntities(list))
                .map(AnnouncementListWrapper.INSTANCE)
                // only the first page falls back to the local cache
                .onErrorResumeNext(it -> page == 1
                        ? getCachedAnnouncementList(it)
                        : Single.error(it));
    }

    @Override
    public Single<DataWithException<AnnouncementEntity>> loadMessage(String id) {
        // notifyAnnouncement runs before the insert, so it sees the previously cached row. Any
        // failure in the chain, including the database steps, falls back to that cached row with
        // the error attached.
        return api.getBoardNoticeInfo(id)
                .map(AnnouncementUnwrapper.INSTANCE)
                .doOnSuccess(msg -> notifyAnnouncement(id))
                .map(msg -> announcementMapper.toDbModel(msg))
                .doOnSuccess(AnnouncementUsersFlag.INSTANCE)
                .doOnSuccess(announcementDao::insert)
                .map(msg -> announcementMapper.toEntity(msg))
                .doOnSuccess(announcementSubject::onNext)
                .map(AnnouncementWrapper.INSTANCE)
                .onErrorResumeNext(it -> loadSingleCacheData(id, it));
    }

    /**
     * Reads the cached row by id and pairs it with the network error. An empty query result
     * becomes the original error again through ErrorFallback.
     */
    public final Single<DataWithException<AnnouncementEntity>> loadSingleCacheData(String id, Throwable throwable) {
        return announcementDao.observeByType(id)
                .map(dbModel -> new DataWithException<>(announcementMapper.toEntity(dbModel), throwable))
                .onErrorResumeNext(new ErrorFallback(throwable));
    }

    /**
     * Reads every cached announcement when subscribed. An empty cache turns into the original
     * error.
     */
    public final Single<DataWithException<List<AnnouncementEntity>>> getCachedAnnouncementList(Throwable throwable) {
        return Single.fromCallable(announcementDao::getAll)
                .map(list -> announcementMapper.toEntities(list))
                .flatMap(new EmptyListFallback(throwable));
    }

    @Override
    public Observable<AnnouncementEntity> observeNewMessages() {
        return announcementSubject;
    }

    /**
     * Updates the status only for an announcement that is already cached and not marked read. A
     * first fetch with no cached row changes nothing.
     */
    public final void notifyAnnouncement(String announcementId) {
        AnnouncementDbModel announcement = announcementDao.findByType(announcementId);
        if (announcement != null && !announcement.getIsRead()) {
            notificationRepository.updateStatus(NotificationType.ANNOUNCEMENT);
        }
    }
}
