/*
 * Stores and reads lesson mark rows in the lessonMarks table through Room. The insertion adapter
 * binds each model's six fields in column order and turns the marks list into a JSON string with
 * markConverter. observeGrades reverses that mapping row by row from a cursor. insertAll runs
 * inside a database transaction, so a failed batch leaves no partial rows, and clear empties the
 * whole table through a reusable shared statement.
 */
package app.dao;

import android.database.Cursor;

import app.converters.MarkListJsonConverter;
import app.data.model.LessonMarksDbModel;
import app.data.model.MarkDbModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LessonMarkDaoImpl implements GradeDao {
  public final androidx.room.RoomDatabase database;

  /**
   * Compiles the insert once and binds each entity through bind; placeholder positions 1 to 6 must
   * match the column list in createQuery.
   */
  public final androidx.room.EntityInsertionAdapter<LessonMarksDbModel> insertionAdapter;

  /**
   * Used on both the write and the read path, so a marks list stored through toJson is read back
   * through fromJson of the same converter.
   */
  public final MarkListJsonConverter markConverter = new MarkListJsonConverter();

  public final androidx.room.SharedSQLiteStatement clearStatement;

  public LessonMarkDaoImpl(androidx.room.RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<LessonMarksDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on a unique constraint overwrite the stored row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `lessonMarks` (`studentId`,`name`,`periodDays`,`average`,`averageConvert`,`marks`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, LessonMarksDbModel value) {
        if (value.getStudentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getStudentId());
        }

        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }

        if (value.getPeriodDays() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPeriodDays());
        }

        if (value.getAverage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getAverage());
        }

        // averageConvert is a nullable Integer, so null is bound as SQL NULL rather than being
        // unboxed for bindLong.
        if (value.getAverageConvert() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getAverageConvert());
        }

        final String _tmp;
        // The whole marks list goes into one text column, and a null result from the converter is
        // stored as NULL.
        _tmp = markConverter.toJson(value.getMarks());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
      }
    };
    this.clearStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lessonMarks";
        return _query;
      }
    };
  }

  @Override
  public io.reactivex.Single<List<LessonMarksDbModel>> observeGrades(final String studentId, final String periodDays) {
    final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM lessonMarks WHERE studentId = ? AND periodDays = ?", 2);
    int _argIndex = 1;
    // A null argument binds NULL, and in SQL a comparison such as studentId = NULL is never true,
    // so the query then matches no rows.
    if (studentId == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, studentId);
    }
    _argIndex = 2;
    if (periodDays == null) {
      statement.bindNull(_argIndex);
    } else {
      statement.bindString(_argIndex, periodDays);
    }
    // The query runs inside call on each subscription, not here; the bound statement is shared by
    // all subscriptions and is released only from finalize.
    return androidx.room.RxRoom.createSingle(new Callable<List<LessonMarksDbModel>>() {
      @Override
      public void finalize() {
        statement.release();
      }

      @Override
      public List<LessonMarksDbModel> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfStudentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPeriodDays = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "periodDays");
          final int _cursorIndexOfAverage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "average");
          final int _cursorIndexOfAverageConvert = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "averageConvert");
          final int _cursorIndexOfMarks = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "marks");
          // The list is presized from the row count, and with no matching rows the Single emits an
          // empty list rather than an error.
          final List<LessonMarksDbModel> _result = new ArrayList<LessonMarksDbModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonMarksDbModel _item;
            final String _tmpStudentId;
            _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPeriodDays;
            _tmpPeriodDays = _cursor.getString(_cursorIndexOfPeriodDays);
            final String _tmpAverage;
            _tmpAverage = _cursor.getString(_cursorIndexOfAverage);
            final Integer _tmpAverageConvert;
            // isNull is checked first so that a stored NULL comes back as a null Integer and is
            // not read as 0.
            if (_cursor.isNull(_cursorIndexOfAverageConvert)) {
              _tmpAverageConvert = null;
            } else {
              _tmpAverageConvert = _cursor.getInt(_cursorIndexOfAverageConvert);
            }
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMarks);
            final List<MarkDbModel> _tmpMarks;
            _tmpMarks = markConverter.fromJson(_tmp);
            _item = new LessonMarksDbModel(_tmpStudentId,_tmpName,_tmpPeriodDays,_tmpAverage,_tmpAverageConvert,_tmpMarks);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void insertAll(List<LessonMarksDbModel> lessonMarks) {
    // All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole batch.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(lessonMarks);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it
    // returns for reuse even when the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = clearStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearStatement.release(_stmt);
    }
  }
}
