/*
 * Declares batch insert and clear of user groups, plus a Single listing.
 */
package app.dao;

import app.data.model.UserGroupDbModel;

import java.util.List;

public interface UserDao {
   void insertAll(List<UserGroupDbModel> users);

   io.reactivex.Single<List<UserGroupDbModel>> findAll();

   void clear();
}
