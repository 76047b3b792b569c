package app.dao;

import app.data.model.UpdatesDbModel;

/**
 * One updates row per student. findByStudentId returns null when absent.
 */
public interface UpdatesDao {
   void insert(UpdatesDbModel updates);

   UpdatesDbModel findByStudentId(String id);

   e.a.t<UpdatesDbModel> observeByStudentId(String id);

   void clear();
}
