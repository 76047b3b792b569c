/*
 * Declares single-row insert, blocking and Single lookups by student, and clear for updates.
 */
package app.dao;

import app.data.model.UpdatesDbModel;

public interface UpdatesDao {
   void insert(UpdatesDbModel updates);

   UpdatesDbModel findByStudentId(String id);

   io.reactivex.Single<UpdatesDbModel> observeByStudentId(String id);

   void clear();
}
