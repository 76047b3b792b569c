/*
 * Declares access to AnnouncementEntity items: a paged load and a load by id, both wrapped in
 * DataWithException, a Completable sync and an Observable of new items.
 */
package app.api;

import app.model2.AnnouncementEntity;
import app.model2.DataWithException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface MessageApi {

    /**
     * offset and limit are plain ints and carry no range checks at this level.
     */
    Single<DataWithException<List<AnnouncementEntity>>> loadMessages(int offset, int limit);

    Single<DataWithException<AnnouncementEntity>> loadMessage(String id);

    Completable sync();

    Observable<AnnouncementEntity> observeNewMessages();
}
