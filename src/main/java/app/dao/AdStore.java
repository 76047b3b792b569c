/*
 * Declares storage for announcement models: clearing, single and bulk insert, listing all, and
 * lookup by type, either directly or as an RxJava Single.
 */
package app.dao;

import app.data.model.AnnouncementDbModel;

import java.util.List;

public interface AdStore {

    void clear();

    AnnouncementDbModel findByType(String type);

    List<AnnouncementDbModel> getAll();

    void insert(AnnouncementDbModel ad);

    void insertAll(List<AnnouncementDbModel> ads);

    io.reactivex.Single<AnnouncementDbModel> observeByType(String type);

}
