/*
 * Keeps final-grade rows in a Room database, each row pairing a studentId with a subject list
 * stored as converter text in a second column. insertAll and clear are blocking and run inside
 * their own transactions. observeFinalGrades returns a Single that reads every row each time it is
 * subscribed.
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

import app.converters.SubjectListJsonConverter;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FinalGradesDaoImpl implements FinalGradesDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<app.data.model.FinalGradesDbModel> insertionAdapter;
    public final SubjectListJsonConverter subjectsConverter = new SubjectListJsonConverter();
    public final SharedSQLiteStatement clearStatement;

    public FinalGradesDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<app.data.model.FinalGradesDbModel>(database) {
            @Override
            public String createQuery() {
                // The two placeholders are filled by position in bind: studentId first, then the
                // subject text. A conflict on a primary key or unique constraint replaces the old
                // row.
                return "INSERT OR REPLACE INTO `finalGrades` (`studentId`,`subjects`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final app.data.model.FinalGradesDbModel entity) {
                if (entity.getStudentId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getStudentId());
                }
                final String _tmp;
                // Subjects are stored as one converter-produced text value; a null result writes
                // NULL.
                _tmp = FinalGradesDaoImpl.this.subjectsConverter.toJson(entity.getSubjects());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM finalGrades";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<app.data.model.FinalGradesDbModel> finalGrades) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(finalGrades);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and returned after it ends, so it goes
        // back to the DAO even when the delete fails.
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
    public Single<List<app.data.model.FinalGradesDbModel>> observeFinalGrades() {
        final String _sql = "SELECT * FROM finalGrades";
        // Acquired with zero arguments and kept for the Single's lifetime rather than released
        // after one run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<app.data.model.FinalGradesDbModel>>() {
            // The query is released only once the callable itself is collected.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<app.data.model.FinalGradesDbModel> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
                    final int _cursorIndexOfSubjects = CursorUtil.getColumnIndexOrThrow(_cursor, "subjects");
                    final List<app.data.model.FinalGradesDbModel> _result = new ArrayList<app.data.model.FinalGradesDbModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final app.data.model.FinalGradesDbModel _item;
                        final String _tmpStudentId;
                        _tmpStudentId = _cursor.getString(_cursorIndexOfStudentId);
                        final String _tmpSubjects;
                        _tmpSubjects = _cursor.getString(_cursorIndexOfSubjects);
                        final List<app.data.model.SubjectDbModel> _tmpSubjects_1;
                        // Parses the subject text back with the same converter that wrote it.
                        _tmpSubjects_1 = subjectsConverter.fromJson(_tmpSubjects);
                        _item = new app.data.model.FinalGradesDbModel(_tmpStudentId, _tmpSubjects_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query remains usable for the next
                    // subscription.
                    _cursor.close();
                }
            }
        });
    }
}
