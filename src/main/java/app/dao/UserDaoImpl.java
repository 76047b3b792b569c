/*
 * Empties the user table by running a shared DELETE statement inside a transaction, exposed
 * through the clear operation.
 */
package app.dao;

import app.data.model.UserDbModel;

public final class UserDaoImpl implements ClearDao{
   public final androidx.room.RoomDatabase __db;

   public final androidx.room.SharedSQLiteStatement __preparedStmtOfClear;

   public UserDaoImpl(androidx.room.RoomDatabase __db) {
      this.__db = __db;
      // The insertion adapter is built but not kept
      new androidx.room.EntityInsertionAdapter<UserDbModel>(__db) {
         public String createQuery() {
            // This column order fixes the placeholder indexes used in bind below, running from
            // user_id at 1 to info at 6.
            return "INSERT OR REPLACE INTO `user` (`user_id`,`firstName`,`lastName`,`middleName`,`search`,`info`) VALUES (?,?,?,?,?,?)";
         }

         public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, UserDbModel value) {
            // Each null field binds SQL NULL; a non-null value binds as text.
            if (value.getUserId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getUserId());
            }

            if (value.getFirstName() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getFirstName());
            }

            if (value.getLastName() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getLastName());
            }

            if (value.getMiddleName() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getMiddleName());
            }

            if (value.getSearch() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getSearch());
            }

            if (value.getInfo() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getInfo());
            }

         }
      };
      // Reused across clear calls; every acquire must be paired with a release.
      this.__preparedStmtOfClear = new androidx.room.SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "DELETE FROM user";
         }
      };
   }

   /**
    * The statement is acquired before the transaction and released in finally after it ends, so a
    * failing delete still returns it. If executeUpdateDelete throws, setTransactionSuccessful is
    * skipped and the transaction rolls back.
    */
   public void clear() {
      this.__db.assertNotSuspendingTransaction();
      androidx.sqlite.db.SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfClear.release(_stmt);
      }

   }
}
