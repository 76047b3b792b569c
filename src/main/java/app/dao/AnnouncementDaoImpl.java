/*
 * Stores and reads announcement rows in a Room database. Each row holds the announcement's own
 * columns plus six sender columns flattened from a nested UserDbModel. Writes go through one
 * insertion adapter whose bind step maps the model onto sixteen positional parameters, with the
 * converter fields turning dates and the file list into column values. Reads run a SELECT and
 * rebuild the model column by column, using the same converters in reverse. The blocking methods
 * open and close their own transactions and cursors, while observeByType binds its id at once but
 * runs its query only when the returned Single is subscribed.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.DateConverter;
import app.converters.FileListJsonConverter;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AdStore over a RoomDatabase supplied by the caller; every method below runs against
 * that one database.
 */
public final class AnnouncementDaoImpl implements AdStore {
    /**
     * Held so each method can open transactions and queries on it; the insertion adapter and the
     * clear statement are also tied to it in the constructor.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<app.data.model.AnnouncementDbModel> insertionAdapter;
    /**
     * Turns the two Date fields into Long values for columns 5 and 6 on writes, and back into Date
     * on reads.
     */
    public final DateConverter dateConverter = new DateConverter();
    /**
     * Turns the files-and-resources list into the single text value stored in column 10, and
     * parses that text back into a list on reads.
     */
    public final FileListJsonConverter fileConverter = new FileListJsonConverter();
    /**
     * One compiled DELETE that clear() borrows and hands back, so repeated clears reuse the same
     * statement instead of compiling a new one.
     */
    public final SharedSQLiteStatement clearStatement;

    public AnnouncementDaoImpl(final RoomDatabase database) {
        this.database = database;
        // The adapter supplies only the SQL text and the bind logic; Room compiles the statement
        // and runs one insert per entity passed to it.
        this.insertionAdapter = new EntityInsertionAdapter<app.data.model.AnnouncementDbModel>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes and rewrites a row that conflicts on a primary key or
                // unique constraint instead of raising an error, so saving an announcement again
                // overwrites the stored copy. The sixteen placeholders are filled by position in
                // bind, so adding a column means changing this list, bind and every read path
                // together.
                return "INSERT OR REPLACE INTO `announcement` (`announcementId`,`subject`,`text`,`shortText`,`dateTo`,`dateFrom`,`usersTo`,`isRead`,`hasFilesOrResources`,`filesAndResources`,`user_id`,`firstName`,`lastName`,`middleName`,`search`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final app.data.model.AnnouncementDbModel entity) {
                if (entity.getAnnouncementId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAnnouncementId());
                }
                if (entity.getSubject() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSubject());
                }
                if (entity.getText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getText());
                }
                if (entity.getShortText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getShortText());
                }
                final Long _tmp;
                // A date is stored as the Long the converter returns; a null result is written as
                // NULL in dateTo.
                _tmp = AnnouncementDaoImpl.this.dateConverter.toMillis(entity.getDateTo());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = AnnouncementDaoImpl.this.dateConverter.toMillis(entity.getDateFrom());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp_1);
                }
                if (entity.getUsersTo() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getUsersTo());
                }
                final int _tmp_2;
                // Booleans are stored as 1 or 0; the read paths treat any non-zero value as true.
                _tmp_2 = entity.getIsRead() ? 1 : 0;
                statement.bindLong(8, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.getHasFilesOrResources() ? 1 : 0;
                statement.bindLong(9, _tmp_3);
                final String _tmp_4;
                // The whole file list goes into one text column, so individual files cannot be
                // filtered in SQL; a null from the converter writes NULL.
                _tmp_4 = AnnouncementDaoImpl.this.fileConverter.toJson(entity.getFilesAndResources());
                if (_tmp_4 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_4);
                }
                // The sender is not kept in a table of its own but spread across columns 11 to 16
                // of the same row.
                final app.data.model.UserDbModel _tmpRelation = entity.getUserFrom();
                if (_tmpRelation != null) {
                    if (_tmpRelation.getUserId() == null) {
                        statement.bindNull(11);
                    } else {
                        // userId goes into user_id, the only sender column whose name differs from
                        // its field name.
                        statement.bindString(11, _tmpRelation.getUserId());
                    }
                    if (_tmpRelation.getFirstName() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmpRelation.getFirstName());
                    }
                    if (_tmpRelation.getLastName() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmpRelation.getLastName());
                    }
                    if (_tmpRelation.getMiddleName() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpRelation.getMiddleName());
                    }
                    if (_tmpRelation.getSearch() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, _tmpRelation.getSearch());
                    }
                    if (_tmpRelation.getInfo() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, _tmpRelation.getInfo());
                    }
                } else {
                    // With no sender, all six sender columns are NULL. The read paths turn exactly
                    // this all-NULL pattern back into a null sender, so a sender whose six fields
                    // were all null also reads back as null.
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
            }
        };
        // A DELETE without a WHERE clause removes every announcement row.
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM announcement";
                return _query;
            }
        };
    }

    @Override
    public void insert(final app.data.model.AnnouncementDbModel announcement) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(announcement);
            // Marking success is what lets endTransaction commit; if the insert throws, this line
            // is skipped and the transaction rolls back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<app.data.model.AnnouncementDbModel> announcements) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(announcements);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction starts and returned in the finally
        // block after it ends, so it goes back whether the delete succeeds or throws.
        final SupportSQLiteStatement stmt = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful ran; otherwise the delete is rolled back
            // and the table keeps its rows.
            this.database.endTransaction();
            this.clearStatement.release(stmt);
        }
    }

    @Override
    public List<app.data.model.AnnouncementDbModel> getAll() {
        final String _sql = "SELECT * FROM announcement ORDER BY dateFrom DESC";
        // Borrowed from Room's query pool with zero arguments; it must be released exactly once,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // With false and null the query runs directly on the calling thread, with no cursor copy
        // and no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name once per query, so the column order of SELECT
            // * does not matter; a missing column throws before any row is read.
            final int _cursorIndexOfAnnouncementId = CursorUtil.getColumnIndexOrThrow(_cursor, "announcementId");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfShortText = CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
            final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
            final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
            final int _cursorIndexOfUsersTo = CursorUtil.getColumnIndexOrThrow(_cursor, "usersTo");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfHasFilesOrResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFilesOrResources");
            final int _cursorIndexOfFilesAndResources = CursorUtil.getColumnIndexOrThrow(_cursor, "filesAndResources");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
            final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            // getCount sizes the list to the row count up front.
            final List<app.data.model.AnnouncementDbModel> _result = new ArrayList<app.data.model.AnnouncementDbModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final app.data.model.AnnouncementDbModel _item;
                final String _tmpAnnouncementId;
                _tmpAnnouncementId = _cursor.getString(_cursorIndexOfAnnouncementId);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                final String _tmpShortText;
                _tmpShortText = _cursor.getString(_cursorIndexOfShortText);
                final Long _tmp;
                // isNull is checked first because getLong on a NULL column could give 0 rather
                // than null, which would turn a missing date into a real one.
                if (_cursor.isNull(_cursorIndexOfDateTo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDateTo);
                }
                final Date _tmpDateTo;
                // fromMillis receives the Long or null read just above, mirroring toMillis on the
                // write side.
                _tmpDateTo = this.dateConverter.fromMillis(_tmp);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDateFrom)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDateFrom);
                }
                final Date _tmpDateFrom;
                _tmpDateFrom = this.dateConverter.fromMillis(_tmp_1);
                final String _tmpUsersTo;
                _tmpUsersTo = _cursor.getString(_cursorIndexOfUsersTo);
                final boolean _tmpIsRead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
                // Any non-zero stored value reads as true: 1 and 2 both give true, and only 0
                // gives false.
                _tmpIsRead = _tmp_2 != 0;
                final boolean _tmpHasFilesOrResources;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasFilesOrResources);
                _tmpHasFilesOrResources = _tmp_3 != 0;
                final String _tmpFilesAndResources;
                _tmpFilesAndResources = _cursor.getString(_cursorIndexOfFilesAndResources);
                final List<app.data.model.FileDbModel> _tmpFilesAndResources_1;
                // The stored text is parsed back into a file list by the same converter instance
                // that wrote it.
                _tmpFilesAndResources_1 = this.fileConverter.fromJson(_tmpFilesAndResources);
                final app.data.model.UserDbModel _tmpUserFrom;
                // The sender is rebuilt if at least one of its six columns is non-NULL. For
                // example, a row with only firstName set yields a UserDbModel whose other five
                // fields are null.
                if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfSearch) && _cursor.isNull(_cursorIndexOfInfo)) {
                    _tmpUserFrom = null;
                } else {
                    final String _tmpUserId;
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                    final String _tmpFirstName;
                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    final String _tmpLastName;
                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                    final String _tmpMiddleName;
                    _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
                    final String _tmpSearch;
                    _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
                    final String _tmpInfo;
                    _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                    // Argument order is userId, firstName, lastName, middleName, search and info,
                    // matching columns 11 to 16 of the insert.
                    _tmpUserFrom = new app.data.model.UserDbModel(_tmpUserId, _tmpFirstName, _tmpLastName, _tmpMiddleName, _tmpSearch, _tmpInfo);
                }
                // The constructor order differs from the column order: the sender is the seventh
                // argument, placed before usersTo.
                _item = new app.data.model.AnnouncementDbModel(_tmpAnnouncementId, _tmpSubject, _tmpText, _tmpShortText, _tmpDateTo, _tmpDateFrom, _tmpUserFrom, _tmpUsersTo, _tmpIsRead, _tmpHasFilesOrResources, _tmpFilesAndResources_1);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping throws; the returned
            // list does not depend on either.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public app.data.model.AnnouncementDbModel findByType(final String announcementId) {
        final String _sql = "SELECT * FROM announcement WHERE announcementId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (announcementId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, announcementId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfAnnouncementId = CursorUtil.getColumnIndexOrThrow(_cursor, "announcementId");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfShortText = CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
            final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
            final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
            final int _cursorIndexOfUsersTo = CursorUtil.getColumnIndexOrThrow(_cursor, "usersTo");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfHasFilesOrResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFilesOrResources");
            final int _cursorIndexOfFilesAndResources = CursorUtil.getColumnIndexOrThrow(_cursor, "filesAndResources");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
            final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final app.data.model.AnnouncementDbModel _result;
            // Only the first row is mapped; when the cursor is empty the result is null.
            if (_cursor.moveToFirst()) {
                final String _tmpAnnouncementId;
                _tmpAnnouncementId = _cursor.getString(_cursorIndexOfAnnouncementId);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                final String _tmpShortText;
                _tmpShortText = _cursor.getString(_cursorIndexOfShortText);
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateTo)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDateTo);
                }
                final Date _tmpDateTo;
                _tmpDateTo = this.dateConverter.fromMillis(_tmp);
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfDateFrom)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfDateFrom);
                }
                final Date _tmpDateFrom;
                _tmpDateFrom = this.dateConverter.fromMillis(_tmp_1);
                final String _tmpUsersTo;
                _tmpUsersTo = _cursor.getString(_cursorIndexOfUsersTo);
                final boolean _tmpIsRead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_2 != 0;
                final boolean _tmpHasFilesOrResources;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfHasFilesOrResources);
                _tmpHasFilesOrResources = _tmp_3 != 0;
                final String _tmpFilesAndResources;
                _tmpFilesAndResources = _cursor.getString(_cursorIndexOfFilesAndResources);
                final List<app.data.model.FileDbModel> _tmpFilesAndResources_1;
                _tmpFilesAndResources_1 = this.fileConverter.fromJson(_tmpFilesAndResources);
                final app.data.model.UserDbModel _tmpUserFrom;
                if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfSearch) && _cursor.isNull(_cursorIndexOfInfo)) {
                    _tmpUserFrom = null;
                } else {
                    final String _tmpUserId;
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                    final String _tmpFirstName;
                    _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    final String _tmpLastName;
                    _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                    final String _tmpMiddleName;
                    _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
                    final String _tmpSearch;
                    _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
                    final String _tmpInfo;
                    _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                    _tmpUserFrom = new app.data.model.UserDbModel(_tmpUserId, _tmpFirstName, _tmpLastName, _tmpMiddleName, _tmpSearch, _tmpInfo);
                }
                _result = new app.data.model.AnnouncementDbModel(_tmpAnnouncementId, _tmpSubject, _tmpText, _tmpShortText, _tmpDateTo, _tmpDateFrom, _tmpUserFrom, _tmpUsersTo, _tmpIsRead, _tmpHasFilesOrResources, _tmpFilesAndResources_1);
            } else {
                _result = null;
            }
            // The caller must handle null here, unlike observeByType, which fails instead.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Single<app.data.model.AnnouncementDbModel> observeByType(final String announcementId) {
        final String _sql = "SELECT * FROM announcement WHERE announcementId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (announcementId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, announcementId);
        }
        // RxRoom.createSingle invokes call() on subscription and passes its result, or its
        // exception, to the subscriber.
        return RxRoom.createSingle(new Callable<app.data.model.AnnouncementDbModel>() {
            // The query is released only once the callable itself is collected.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public app.data.model.AnnouncementDbModel call() {
                // Unlike the blocking methods there is no assertNotSuspendingTransaction here; the
                // query runs on whichever thread the subscription happens on.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfAnnouncementId = CursorUtil.getColumnIndexOrThrow(_cursor, "announcementId");
                    final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfShortText = CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
                    final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
                    final int _cursorIndexOfDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFrom");
                    final int _cursorIndexOfUsersTo = CursorUtil.getColumnIndexOrThrow(_cursor, "usersTo");
                    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
                    final int _cursorIndexOfHasFilesOrResources = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFilesOrResources");
                    final int _cursorIndexOfFilesAndResources = CursorUtil.getColumnIndexOrThrow(_cursor, "filesAndResources");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                    final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                    final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
                    final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
                    final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
                    final app.data.model.AnnouncementDbModel _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpAnnouncementId;
                        _tmpAnnouncementId = _cursor.getString(_cursorIndexOfAnnouncementId);
                        final String _tmpSubject;
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        final String _tmpText;
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                        final String _tmpShortText;
                        _tmpShortText = _cursor.getString(_cursorIndexOfShortText);
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfDateTo)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfDateTo);
                        }
                        final Date _tmpDateTo;
                        _tmpDateTo = dateConverter.fromMillis(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDateFrom)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfDateFrom);
                        }
                        final Date _tmpDateFrom;
                        _tmpDateFrom = dateConverter.fromMillis(_tmp_1);
                        final String _tmpUsersTo;
                        _tmpUsersTo = _cursor.getString(_cursorIndexOfUsersTo);
                        final boolean _tmpIsRead;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
                        _tmpIsRead = _tmp_2 != 0;
                        final boolean _tmpHasFilesOrResources;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfHasFilesOrResources);
                        _tmpHasFilesOrResources = _tmp_3 != 0;
                        final String _tmpFilesAndResources;
                        _tmpFilesAndResources = _cursor.getString(_cursorIndexOfFilesAndResources);
                        final List<app.data.model.FileDbModel> _tmpFilesAndResources_1;
                        _tmpFilesAndResources_1 = fileConverter.fromJson(_tmpFilesAndResources);
                        final app.data.model.UserDbModel _tmpUserFrom;
                        if (_cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfSearch) && _cursor.isNull(_cursorIndexOfInfo)) {
                            _tmpUserFrom = null;
                        } else {
                            final String _tmpUserId;
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                            final String _tmpFirstName;
                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                            final String _tmpLastName;
                            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                            final String _tmpMiddleName;
                            _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
                            final String _tmpSearch;
                            _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
                            final String _tmpInfo;
                            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                            _tmpUserFrom = new app.data.model.UserDbModel(_tmpUserId, _tmpFirstName, _tmpLastName, _tmpMiddleName, _tmpSearch, _tmpInfo);
                        }
                        // Built the same way as in findByType, so a change to the column mapping
                        // must be made in all three read paths.
                        _result = new app.data.model.AnnouncementDbModel(_tmpAnnouncementId, _tmpSubject, _tmpText, _tmpShortText, _tmpDateTo, _tmpDateFrom, _tmpUserFrom, _tmpUsersTo, _tmpIsRead, _tmpHasFilesOrResources, _tmpFilesAndResources_1);
                    } else {
                        _result = null;
                    }
                    // A missing row is not emitted as null: the Single fails with
                    // EmptyResultSetException, whose message carries the SQL text, since a Single
                    // cannot emit null.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the query stays acquired so a later
                    // subscription can run it again.
                    _cursor.close();
                }
            }
        });
    }
}
