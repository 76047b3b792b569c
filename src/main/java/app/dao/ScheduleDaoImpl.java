/*
 * Persists schedule days in a Room table and reads them back per student. Each ScheduleDbModel
 * maps to five columns. Its lesson and extra-lesson lists are serialized to JSON text by the two
 * converters on write and parsed back on read. insertAll and clear each run inside a transaction;
 * findByStudentId defers its query to subscription time, while findByStudentIdBlocking runs it on
 * the calling thread. Both lookups build the same models from the same columns, so any change to
 * the mapping has to be made in both.
 */
package app.dao;

import android.database.Cursor;

import app.converters.ExtraLessonListJsonConverter;
import app.converters.LessonListJsonConverter;
import app.data.model.ExtraLessonDbModel;
import app.data.model.LessonDbModel;
import app.data.model.ScheduleDbModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The two converters are shared by insert binding and both read paths.
 */
public final class ScheduleDaoImpl implements ScheduleDao{
   public final androidx.room.RoomDatabase __db;

   /**
    * Binds each model into the five placeholders of createQuery and is reused for every row of a
    * batch.
    */
   public final androidx.room.EntityInsertionAdapter<ScheduleDbModel> __insertionAdapterOfScheduleDbModel;

   /**
    * Serializes the lessons list into the lessons column and parses it back on read.
    */
   public final LessonListJsonConverter lessonConverter = new LessonListJsonConverter();

   /**
    * Serializes the extraLessons list into its own column, using a converter separate from the one
    * for lessons.
    */
   public final ExtraLessonListJsonConverter extraLessonConverter = new ExtraLessonListJsonConverter();

   /**
    * Shared delete statement; acquire and release in clear must stay paired.
    */
   public final androidx.room.SharedSQLiteStatement __preparedStmtOfClear;

   public ScheduleDaoImpl(androidx.room.RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfScheduleDbModel = new androidx.room.EntityInsertionAdapter<ScheduleDbModel>(__db) {
         public String createQuery() {
            // A row that conflicts with an existing key is replaced, so syncing a day again
            // overwrites its stored lessons instead of failing.
            return "INSERT OR REPLACE INTO `schedule` (`dayDate`,`studentId`,`dayName`,`lessons`,`extraLessons`) VALUES (?,?,?,?,?)";
         }

         // Indexes are 1-based and follow createQuery: dayDate 1, studentId 2, dayName 3, lessons
         // 4, extraLessons 5. Reordering either side breaks the mapping.
         public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ScheduleDbModel value) {
            if (value.getDayDate() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getDayDate());
            }

            if (value.getStudentId() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getStudentId());
            }

            if (value.getDayName() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getDayName());
            }

            // A null JSON result binds SQL NULL; a non-null result binds as text.
            String _tmp = ScheduleDaoImpl.this.lessonConverter.toJson(value.getLessons());
            if (_tmp == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, _tmp);
            }

            String _tmp_1 = ScheduleDaoImpl.this.extraLessonConverter.toJson(value.getExtraLessons());
            if (_tmp_1 == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, _tmp_1);
            }

         }
      };
      this.__preparedStmtOfClear = new androidx.room.SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "DELETE FROM schedule";
         }
      };
   }

   /**
    * The whole list is written in one transaction. An exception on any row skips
    * setTransactionSuccessful, so endTransaction rolls back every row of the batch.
    */
   public void insertAll(List<ScheduleDbModel> users) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfScheduleDbModel.insert(users);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Removes the schedule rows of every student, not just one, inside its own transaction.
    */
   public void clear() {
      this.__db.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction and released in finally, so it goes back
      // to the pool even when the delete fails.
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
    * Runs the query once per subscription and emits a list, which is empty when the student has no
    * rows. A null studentId binds NULL and so matches nothing.
    */
   public io.reactivex.Single<List<ScheduleDbModel>> findByStudentId(String studentId) {
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM schedule WHERE studentId = ?", 1);
      if (studentId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, studentId);
      }

      return androidx.room.RxRoom.createSingle(new Callable<List<ScheduleDbModel>>() {
         // The statement is released when the callable is finalized, so each subscription can
         // re-run the same bound query.
         public void finalize() {
            _statement.release();
         }

         public List<ScheduleDbModel> call() {
            Cursor _cursor = androidx.room.util.DBUtil.query(ScheduleDaoImpl.this.__db, _statement, false, null);

            ArrayList _result;
            try {
               int _cursorIndexOfDayDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dayDate");
               int _cursorIndexOfStudentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
               int _cursorIndexOfDayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dayName");
               int _cursorIndexOfLessons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lessons");
               int _cursorIndexOfExtraLessons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraLessons");
               // The row count only sets the initial capacity; no rows yields an empty list.
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpDayDate;
                  _tmpDayDate = _cursor.getString(_cursorIndexOfDayDate);
                  String _tmpStudentId;
                  _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                  String _tmpDayName;
                  _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
                  String _tmp;
                  _tmp = _cursor.getString(_cursorIndexOfLessons);
                  List<LessonDbModel> _tmpLessons;
                  // Lessons and extra lessons come back through the same converters used in bind,
                  // so the stored text must stay readable by fromJson.
                  _tmpLessons = ScheduleDaoImpl.this.lessonConverter.fromJson(_tmp);
                  String _tmp_1;
                  _tmp_1 = _cursor.getString(_cursorIndexOfExtraLessons);
                  List<ExtraLessonDbModel> _tmpExtraLessonDbModel;
                  _tmpExtraLessonDbModel = ScheduleDaoImpl.this.extraLessonConverter.fromJson(_tmp_1);
                  ScheduleDbModel _item = new ScheduleDbModel(_tmpDayDate, _tmpStudentId, _tmpDayName, _tmpLessons, _tmpExtraLessonDbModel);
                  _result.add(_item);
               }
            } finally {
               // The cursor is closed even when mapping throws; the statement is kept for later
               // subscriptions.
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Runs the query on the calling thread and returns the list directly, which is empty when
    * nothing matches. The rows are mapped the same way as in findByStudentId.
    */
   public List<ScheduleDbModel> findByStudentIdBlocking(String studentId) {
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM schedule WHERE studentId = ?", 1);
      if (studentId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, studentId);
      }

      // Throws when called inside a suspending Room transaction, which this synchronous query does
      // not join.
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);

      ArrayList _result;
      try {
         int _cursorIndexOfDayDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dayDate");
         int _cursorIndexOfStudentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
         int _cursorIndexOfDayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dayName");
         int _cursorIndexOfLessons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lessons");
         int _cursorIndexOfExtraLessons = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "extraLessons");
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpDayDate;
            _tmpDayDate = _cursor.getString(_cursorIndexOfDayDate);
            String _tmpStudentId;
            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            String _tmpDayName;
            _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
            String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLessons);
            List<LessonDbModel> _tmpLessons;
            _tmpLessons = this.lessonConverter.fromJson(_tmp);
            String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfExtraLessons);
            List<ExtraLessonDbModel> _tmpExtraLessonDbModel;
            _tmpExtraLessonDbModel = this.extraLessonConverter.fromJson(_tmp_1);
            ScheduleDbModel _item = new ScheduleDbModel(_tmpDayDate, _tmpStudentId, _tmpDayName, _tmpLessons, _tmpExtraLessonDbModel);
            _result.add(_item);
         }
      } finally {
         // The statement serves a single query, so it is released here together with the cursor,
         // even if reading fails.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }
}
