/*
 * Saves and reads per-day diary rows in a Room database, storing each row's lesson list as one
 * text column produced by the lessons converter. insertAll and clear run synchronously, each
 * inside its own transaction. observeDiariesByStudent binds the student id at once but runs its
 * query only when its Single is subscribed. The bind order in the insertion adapter must match the
 * six columns of its INSERT text.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.DiaryLessonListJsonConverter;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DiaryDaoImpl implements DiaryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<app.data.model.DiaryDbModel> insertionAdapter;
    public final DiaryLessonListJsonConverter lessonsConverter = new DiaryLessonListJsonConverter();
    public final SharedSQLiteStatement clearStatement;

    public DiaryDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<app.data.model.DiaryDbModel>(database) {
            @Override
            public String createQuery() {
                // A row that conflicts on a primary key or unique constraint is replaced rather
                // than rejected, so saving the same entry again overwrites the stored one.
                return "INSERT OR REPLACE INTO `diary` (`dayDate`,`studentId`,`dayName`,`alert`,`holidayName`,`diaryLessons`) VALUES (?,?,?,?,?,?)";
            }

            // Binds the six parameters in column-list order; each null string field becomes SQL
            // NULL.
            @Override
            public void bind(final SupportSQLiteStatement statement, final app.data.model.DiaryDbModel entity) {
                if (entity.getDayDate() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getDayDate());
                }
                if (entity.getStudentId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getStudentId());
                }
                if (entity.getDayName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDayName());
                }
                if (entity.getAlert() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAlert());
                }
                if (entity.getHolidayName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getHolidayName());
                }
                final String _tmp;
                // Lessons are nested inside the diary row as converter text rather than kept in a
                // table of their own; a null from the converter stores NULL.
                _tmp = DiaryDaoImpl.this.lessonsConverter.toJson(entity.getDiaryLessons());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM diary";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<app.data.model.DiaryDbModel> diaries) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(diaries);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The shared DELETE is released only after the transaction ends, whether or not the delete
        // threw.
        final SupportSQLiteStatement stmt = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(stmt);
        }
    }

    @Override
    public Single<List<app.data.model.DiaryDbModel>> observeDiariesByStudent(final String studentId) {
        final String _sql = "SELECT * FROM diary WHERE studentId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (studentId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, studentId);
        }
        return RxRoom.createSingle(new Callable<List<app.data.model.DiaryDbModel>>() {
            // The query is released only once the callable itself is collected.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<app.data.model.DiaryDbModel> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfDayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dayDate");
                    final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
                    final int _cursorIndexOfDayName = CursorUtil.getColumnIndexOrThrow(_cursor, "dayName");
                    final int _cursorIndexOfAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "alert");
                    final int _cursorIndexOfHolidayName = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayName");
                    final int _cursorIndexOfDiaryLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "diaryLessons");
                    // getCount sizes the result list to the number of matched rows.
                    final List<app.data.model.DiaryDbModel> _result = new ArrayList<app.data.model.DiaryDbModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final app.data.model.DiaryDbModel _item;
                        final String _tmpDayDate;
                        _tmpDayDate = _cursor.getString(_cursorIndexOfDayDate);
                        final String _tmpStudentId;
                        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                        final String _tmpDayName;
                        _tmpDayName = _cursor.getString(_cursorIndexOfDayName);
                        final String _tmpAlert;
                        _tmpAlert = _cursor.getString(_cursorIndexOfAlert);
                        final String _tmpHolidayName;
                        _tmpHolidayName = _cursor.getString(_cursorIndexOfHolidayName);
                        final String _tmpDiaryLessons;
                        _tmpDiaryLessons = _cursor.getString(_cursorIndexOfDiaryLessons);
                        final List<app.data.model.DiaryLessonDbModel> _tmpDiaryLessons_1;
                        // The lesson text is parsed back with the same converter instance that
                        // wrote it.
                        _tmpDiaryLessons_1 = lessonsConverter.fromJson(_tmpDiaryLessons);
                        _item = new app.data.model.DiaryDbModel(_tmpDayDate, _tmpStudentId, _tmpDayName, _tmpAlert, _tmpHolidayName, _tmpDiaryLessons_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the query stays acquired so the Single
                    // can be subscribed again.
                    _cursor.close();
                }
            }
        });
    }
}
