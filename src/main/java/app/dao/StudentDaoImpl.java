/*
 * Stores student records in a Room table of five text columns and reads them back. insertAll
 * writes a batch through the insertion adapter in one transaction, and clear empties the table the
 * same way. findById reads one row on the calling thread. findAll returns a Flowable that re-runs
 * its query whenever the student table is invalidated. No converters are needed because every
 * column is a plain string.
 */
package app.dao;

import android.database.Cursor;

import app.data.model.StudentDbModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StudentDaoImpl implements StudentDao{
   public final androidx.room.RoomDatabase __db;

   /**
    * Binds id, fullName, lastName, firstName and studentClass to placeholders 1 to 5, in that
    * order.
    */
   public final androidx.room.EntityInsertionAdapter<StudentDbModel> __insertionAdapterOfStudentDbModel;

   /**
    * Shared DELETE statement reused across clear calls; each acquire needs a matching release.
    */
   public final androidx.room.SharedSQLiteStatement __preparedStmtOfClear;

   public StudentDaoImpl(androidx.room.RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfStudentDbModel = new androidx.room.EntityInsertionAdapter<StudentDbModel>(__db) {
         public String createQuery() {
            // A student that conflicts with an existing key replaces that row, so inserting a
            // refreshed list updates existing students instead of failing.
            return "INSERT OR REPLACE INTO `student` (`id`,`fullName`,`lastName`,`firstName`,`studentClass`) VALUES (?,?,?,?,?)";
         }

         public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, StudentDbModel value) {
            if (value.getId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getId());
            }

            if (value.getFullName() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getFullName());
            }

            if (value.getLastName() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getLastName());
            }

            if (value.getFirstName() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getFirstName());
            }

            if (value.getStudentClass() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getStudentClass());
            }

         }
      };
      this.__preparedStmtOfClear = new androidx.room.SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "DELETE FROM student";
         }
      };
   }

   /**
    * One transaction covers the whole batch, so a failure on any student rolls back the others.
    */
   public void insertAll(List<StudentDbModel> users) {
      // Throws if the caller is inside a suspending Room transaction.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfStudentDbModel.insert(users);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Deletes all students; findAll subscribers then receive an empty list.
    */
   public void clear() {
      this.__db.assertNotSuspendingTransaction();
      // Acquired before the transaction and released in finally after it ends, so the statement
      // goes back to the pool on failure too.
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
    * Returns null rather than throwing when no student has the ID. A null id binds NULL, which
    * never matches, so it also yields null.
    */
   public StudentDbModel findById(String id) {
      androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM student WHERE id = ?", 1);
      if (id == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, id);
      }

      // Placed after binding and before the query; the query then runs synchronously on the
      // caller's thread.
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);

      StudentDbModel _result;
      try {
         int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
         int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
         int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
         int _cursorIndexOfStudentClass = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "studentClass");
         // Only the first matching row is read.
         if (_cursor.moveToFirst()) {
            String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            String _tmpStudentClass;
            _tmpStudentClass = _cursor.getString(_cursorIndexOfStudentClass);
            _result = new StudentDbModel(_tmpId, _tmpFullName, _tmpLastName, _tmpFirstName, _tmpStudentClass);
         } else {
            _result = null;
         }
      } finally {
         _cursor.close();
         // The statement serves one query, so it is released here together with the cursor.
         _statement.release();
      }

      return _result;
   }

   /**
    * This query has no placeholders, so nothing is bound. The statement is released when the
    * callable is finalized, because every re-query reuses it.
    */
   public io.reactivex.Flowable<List<StudentDbModel>> findAll() {
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM student", 0);
      // Watching the student table means every insert or clear through this class triggers a fresh
      // list.
      return androidx.room.RxRoom.createFlowable(this.__db, false, new String[]{"student"}, new Callable<List<StudentDbModel>>() {
         public void finalize() {
            _statement.release();
         }

         public List<StudentDbModel> call() {
            Cursor _cursor = androidx.room.util.DBUtil.query(StudentDaoImpl.this.__db, _statement, false, null);

            ArrayList _result;
            try {
               int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
               int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
               int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
               int _cursorIndexOfStudentClass = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "studentClass");
               // The row count only sets the initial capacity; an empty table yields an empty
               // list.
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpId;
                  _tmpId = _cursor.getString(_cursorIndexOfId);
                  String _tmpFullName;
                  _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                  String _tmpLastName;
                  _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                  String _tmpFirstName;
                  _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                  String _tmpStudentClass;
                  _tmpStudentClass = _cursor.getString(_cursorIndexOfStudentClass);
                  StudentDbModel _item = new StudentDbModel(_tmpId, _tmpFullName, _tmpLastName, _tmpFirstName, _tmpStudentClass);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }
      });
   }
}
