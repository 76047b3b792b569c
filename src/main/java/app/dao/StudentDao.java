/*
 * Declares batch insert, a live list of all students, lookup by ID and full clear.
 */
package app.dao;

import app.data.model.StudentDbModel;

import java.util.List;

public interface StudentDao {
   void insertAll(List<StudentDbModel> users);

   io.reactivex.Flowable<List<StudentDbModel>> findAll();

   StudentDbModel findById(String id);

   void clear();
}
