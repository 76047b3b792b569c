/*
 * Stores period rows for students in a Room database and reads them back. Inserts go through a
 * reusable insertion adapter that maps each model to six columns. On the way in, the start and end
 * dates are turned into Long values and the weeks list into JSON text; reads reverse those
 * conversions. insertLessonSummaries and clear each run in their own transaction, while the two
 * read methods return Rx types whose query runs on subscription. The Flowable re-queries whenever
 * the period table is invalidated, so writes made through this class reach its subscribers.
 */
package app.dao;

import android.database.Cursor;

import app.converters.DateConverter;
import app.converters.WeekListJsonConverter;
import app.data.model.PeriodDbModel;
import app.data.model.WeekDbModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the lesson-summary operations over the period table; the converter instances below
 * are shared by insert binding and every read path.
 */
public final class PeriodDaoImpl implements LessonSummaryDao{
   public final androidx.room.RoomDatabase __db;

   /**
    * Reused for each row of a batch; its bind method fills the six placeholders in the column
    * order of createQuery.
    */
   public final androidx.room.EntityInsertionAdapter<PeriodDbModel> __insertionAdapterOfPeriodDbModel;

   /**
    * Turns the start and end Dates into the Long stored in their columns, and turns those Longs
    * back into Dates on read.
    */
   public final DateConverter dateConverter = new DateConverter();

   /**
    * Serializes the weeks list into the text stored in the weeks column and parses it back on
    * read.
    */
   public final WeekListJsonConverter weekConverter = new WeekListJsonConverter();

   /**
    * Shared DELETE statement; clear acquires it and must release it so later calls can reuse it.
    */
   public final androidx.room.SharedSQLiteStatement __preparedStmtOfClear;

   public PeriodDaoImpl(androidx.room.RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfPeriodDbModel = new androidx.room.EntityInsertionAdapter<PeriodDbModel>(__db) {
         public String createQuery() {
            // With INSERT OR REPLACE, a row that conflicts with an existing key is replaced
            // instead of failing the insert, so inserting the same period again overwrites it.
            return "INSERT OR REPLACE INTO `period` (`name`,`studentId`,`fullName`,`start`,`end`,`weeks`) VALUES (?,?,?,?,?,?)";
         }

         // Placeholder indexes are 1-based and must match createQuery's column list: name 1,
         // studentId 2, fullName 3, start 4, end 5, weeks 6. Reordering either side silently
         // stores values in the wrong columns.
         public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, PeriodDbModel value) {
            if (value.getName() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getName());
            }

            if (value.getStudentId() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getStudentId());
            }

            if (value.getFullName() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getFullName());
            }

            // A null converter result binds SQL NULL; otherwise the Long is unboxed into bindLong.
            // The end date below follows the same rule.
            Long _tmp = PeriodDaoImpl.this.dateConverter.toMillis(value.getStart());
            if (_tmp == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindLong(4, _tmp);
            }

            Long _tmp_1 = PeriodDaoImpl.this.dateConverter.toMillis(value.getEnd());
            if (_tmp_1 == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindLong(5, _tmp_1);
            }

            // The whole weeks list goes into one text column; a null JSON result stores NULL.
            String _tmp_2 = PeriodDaoImpl.this.weekConverter.toJson(value.getWeeks());
            if (_tmp_2 == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, _tmp_2);
            }

         }
      };
      this.__preparedStmtOfClear = new androidx.room.SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "DELETE FROM period";
         }
      };
   }

   /**
    * All rows are inserted in one transaction. If any insert throws, setTransactionSuccessful is
    * skipped and endTransaction rolls back the whole batch, so no partial list is stored.
    */
   public void insertLessonSummaries(List<PeriodDbModel> list) {
      // Throws if the caller is inside a suspending Room transaction, which this blocking path
      // does not join.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfPeriodDbModel.insert(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Deletes every period row for all students, not just one, inside a transaction. Subscribers of
    * observeLessonSummaries then receive a fresh, empty list.
    */
   public void clear() {
      this.__db.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction and released in finally after
      // endTransaction, so it goes back to the pool even when the delete throws.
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
    * Emits the periods for one student and emits again each time the period table is invalidated
    * by a write. A null id binds NULL, and because studentId = NULL never matches in SQL, the list
    * is then empty.
    */
   public io.reactivex.Flowable<List<PeriodDbModel>> observeLessonSummaries(String id) {
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM period WHERE studentId = ?", 1);
      if (id == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, id);
      }

      // The false argument marks the query as not run inside a transaction, and the table array
      // names which table's invalidation triggers a re-query.
      return androidx.room.RxRoom.createFlowable(this.__db, false, new String[]{"period"}, new Callable<List<PeriodDbModel>>() {
         // The same bound statement is re-run on every emission, so it is released only when this
         // callable is finalized rather than after each call.
         public void finalize() {
            _statement.release();
         }

         public List<PeriodDbModel> call() {
            Cursor _cursor = androidx.room.util.DBUtil.query(PeriodDaoImpl.this.__db, _statement, false, null);

            ArrayList _result;
            try {
               // Column positions are looked up by name on each run; a missing column throws
               // instead of reading the wrong data.
               int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfStudentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
               int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
               int _cursorIndexOfStart = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "start");
               int _cursorIndexOfEnd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "end");
               int _cursorIndexOfWeeks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
               // The row count only sets the initial capacity; with no rows the result is an empty
               // list, never null.
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                  String _tmpStudentId;
                  _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                  String _tmpFullName;
                  _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                  Long _tmp;
                  // Start and end are read as nullable Longs so that a NULL column reaches the
                  // converter as null, rather than as the 0 that getLong would return.
                  if (_cursor.isNull(_cursorIndexOfStart)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(_cursorIndexOfStart);
                  }

                  Date _tmpStart;
                  _tmpStart = PeriodDaoImpl.this.dateConverter.fromMillis(_tmp);
                  Long _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfEnd)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
                  }

                  Date _tmpEnd;
                  _tmpEnd = PeriodDaoImpl.this.dateConverter.fromMillis(_tmp_1);
                  String _tmp_2;
                  _tmp_2 = _cursor.getString(_cursorIndexOfWeeks);
                  List<WeekDbModel> _tmpWeeks;
                  _tmpWeeks = PeriodDaoImpl.this.weekConverter.fromJson(_tmp_2);
                  // Constructor arguments follow the same order as the table's columns.
                  PeriodDbModel _item = new PeriodDbModel(_tmpName, _tmpStudentId, _tmpFullName, _tmpStart, _tmpEnd, _tmpWeeks);
                  _result.add(_item);
               }
            } finally {
               // Only the cursor is closed here; the statement stays bound for the next emission.
               _cursor.close();
            }

            return _result;
         }
      });
   }

   /**
    * Runs its query once per subscription and, unlike observeLessonSummaries, does not re-run when
    * the table changes. It looks up one period by name and student; when no row matches, the
    * Single fails instead of emitting a value.
    */
   public io.reactivex.Single<PeriodDbModel> observeLessonSummary(String id, String summaryName) {
      final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM period WHERE name = ? AND studentId = ?", 2);
      // Placeholders follow the query: name first, studentId second
      if (summaryName == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, summaryName);
      }

      if (id == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, id);
      }

      return androidx.room.RxRoom.createSingle(new Callable<PeriodDbModel>() {
         public void finalize() {
            _statement.release();
         }

         public PeriodDbModel call() {
            Cursor _cursor = androidx.room.util.DBUtil.query(PeriodDaoImpl.this.__db, _statement, false, null);

            PeriodDbModel _period;
            try {
               int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfStudentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
               int _cursorIndexOfFullName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
               int _cursorIndexOfStart = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "start");
               int _cursorIndexOfEnd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "end");
               int _cursorIndexOfWeeks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
               PeriodDbModel _result;
               // Only the first matching row is read; any further matches are ignored.
               if (_cursor.moveToFirst()) {
                  String _tmpName;
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                  String _tmpStudentId;
                  _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                  String _tmpFullName;
                  _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                  Long _tmp;
                  if (_cursor.isNull(_cursorIndexOfStart)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(_cursorIndexOfStart);
                  }

                  Date _tmpStart;
                  _tmpStart = PeriodDaoImpl.this.dateConverter.fromMillis(_tmp);
                  Long _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfEnd)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
                  }

                  Date _tmpEnd;
                  _tmpEnd = PeriodDaoImpl.this.dateConverter.fromMillis(_tmp_1);
                  String _tmp_2;
                  _tmp_2 = _cursor.getString(_cursorIndexOfWeeks);
                  List<WeekDbModel> _tmpWeeks;
                  _tmpWeeks = PeriodDaoImpl.this.weekConverter.fromJson(_tmp_2);
                  _result = new PeriodDbModel(_tmpName, _tmpStudentId, _tmpFullName, _tmpStart, _tmpEnd, _tmpWeeks);
               } else {
                  _result = null;
               }

               // An RxJava Single cannot emit null, so an empty result becomes an error whose
               // message carries the SQL text.
               if (_result == null) {
                  throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
               }

               _period = _result;
            } finally {
               _cursor.close();
            }

            return _period;
         }
      });
   }
}
