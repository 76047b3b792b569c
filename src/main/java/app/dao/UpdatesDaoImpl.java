/*
 * Stores updates records, looked up by student ID, in Room. Each record holds two lists, latest
 * and old, and both are stored as JSON text through the same converter. insert writes one model in
 * a transaction, and clear empties the table. The two lookups read the same columns:
 * findByStudentId runs at once and returns null on no match, while observeByStudentId runs on
 * subscription and fails with EmptyResultSetException instead.
 */
package app.dao;

import android.database.Cursor;

import app.converters.UpdateListJsonConverter;
import app.data.model.UpdateDbModel;
import app.data.model.UpdatesDbModel;

import java.util.List;
import java.util.concurrent.Callable;

public final class UpdatesDaoImpl implements UpdatesDao {
   public final androidx.room.RoomDatabase __db;

   /**
    * Binds studentId, latest and old to placeholders 1 to 3.
    */
   public final androidx.room.EntityInsertionAdapter<UpdatesDbModel> __insertionAdapterOfUpdatesDbModel;

   /**
    * A single converter serves both list columns, so latest and old share one stored format.
    */
   public final UpdateListJsonConverter updateConverter = new UpdateListJsonConverter();

   public final androidx.room.SharedSQLiteStatement __preparedStmtOfClear;

   public UpdatesDaoImpl(androidx.room.RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfUpdatesDbModel = new androidx.room.EntityInsertionAdapter<UpdatesDbModel>(__db) {
         public String createQuery() {
            // A conflicting row is replaced, so inserting again for the same key overwrites both
            // lists at once.
            return "INSERT OR REPLACE INTO `updates` (`studentId`,`latest`,`old`) VALUES (?,?,?)";
         }

         public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, UpdatesDbModel value) {
            if (value.getStudentId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getStudentId());
            }

            // Each list is serialized separately; a null JSON result binds NULL.
            String _tmp = UpdatesDaoImpl.this.updateConverter.toJson(value.getLatest());
            if (_tmp == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, _tmp);
            }

            String _tmp_1 = UpdatesDaoImpl.this.updateConverter.toJson(value.getOld());
            if (_tmp_1 == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, _tmp_1);
            }

         }
      };
      this.__preparedStmtOfClear = new androidx.room.SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "DELETE FROM updates";
         }
      };
   }

   /**
    * Even a single-row insert runs in a transaction, so the write either commits or is rolled back
    * by endTransaction.
    */
   public void insert(UpdatesDbModel updates) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfUpdatesDbModel.insert(updates);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Removes every student's updates record; the statement is released in finally even if the
    * delete fails.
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

   /**
    * Blocking lookup that returns null when no row matches. This includes a null id, because
    * studentId = NULL never matches in SQL.
    */
   public UpdatesDbModel findByStudentId(String id) {
      androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM updates WHERE studentId = ?", 1);
      if (id == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, id);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);

      UpdatesDbModel _result;
      try {
         int _cursorIndexOfStudentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
         int _cursorIndexOfLatest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
         int _cursorIndexOfOld = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "old");
         // Only the first matching row is mapped.
         if (_cursor.moveToFirst()) {
            String _tmpStudentId;
            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLatest);
            List<UpdateDbModel> _tmpLatest;
            _tmpLatest = this.updateConverter.fromJson(_tmp);
            String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfOld);
            List<UpdateDbModel> _tmpOld;
            _tmpOld = this.updateConverter.fromJson(_tmp_1);
            _result = new UpdatesDbModel(_tmpStudentId, _tmpLatest, _tmpOld);
         } else {
            _result = null;
         }
      } finally {
         _cursor.close();
         // The statement is not reused, so it is released with the cursor.
         _statement.release();
      }

      return _result;
   }

   /**
    * Runs once per subscription without watching the table. An empty result surfaces as an error,
    * because a Single cannot carry null.
    */
   public io.reactivex.Single<UpdatesDbModel> observeByStudentId(String id) {
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM updates WHERE studentId = ?", 1);
      if (id == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, id);
      }

      return androidx.room.RxRoom.createSingle(new Callable<UpdatesDbModel>() {
         // Released when the callable is finalized, since each subscription re-runs the same bound
         // statement.
         public void finalize() {
            _statement.release();
         }

         public UpdatesDbModel call() {
            Cursor _cursor = androidx.room.util.DBUtil.query(UpdatesDaoImpl.this.__db, _statement, false, null);

            UpdatesDbModel _updates;
            try {
               int _cursorIndexOfStudentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
               int _cursorIndexOfLatest = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latest");
               int _cursorIndexOfOld = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "old");
               UpdatesDbModel _result;
               if (_cursor.moveToFirst()) {
                  String _tmpStudentId;
                  _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                  String _tmp;
                  _tmp = _cursor.getString(_cursorIndexOfLatest);
                  List<UpdateDbModel> _tmpLatest;
                  _tmpLatest = UpdatesDaoImpl.this.updateConverter.fromJson(_tmp);
                  String _tmp_1;
                  _tmp_1 = _cursor.getString(_cursorIndexOfOld);
                  List<UpdateDbModel> _tmpOld;
                  _tmpOld = UpdatesDaoImpl.this.updateConverter.fromJson(_tmp_1);
                  _result = new UpdatesDbModel(_tmpStudentId, _tmpLatest, _tmpOld);
               } else {
                  _result = null;
               }

               // The exception message includes the SQL text returned by getSql.
               if (_result == null) {
                  throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
               }

               _updates = _result;
            } finally {
               _cursor.close();
            }

            return _updates;
         }
      });
   }
}
