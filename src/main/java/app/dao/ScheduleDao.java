/*
 * Declares batch insert, Single and blocking lookups by student, and full clear for schedule rows.
 */
package app.dao;

import app.data.model.ScheduleDbModel;

import java.util.List;

public interface ScheduleDao {
   void insertAll(List<ScheduleDbModel> users);

   io.reactivex.Single<List<ScheduleDbModel>> findByStudentId(String id);

   List<ScheduleDbModel> findByStudentIdBlocking(String id);

   void clear();
}
