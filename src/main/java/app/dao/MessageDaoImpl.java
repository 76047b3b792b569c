/*
 * Maps message rows between the message table and MessageDbModel through Room. Dates, recipient
 * lists, folder types and file lists pass through four converter objects, booleans are stored as 1
 * or 0, and the optional sender is flattened into six columns of its own. Three read paths share
 * the same row-to-model mapping: observeMessage wraps it in a Single that fails when no row
 * matches, findMessageById returns null instead, and getMessagesByFolder returns every match
 * sorted by the stored date descending. The inserts and the table-wide delete run inside
 * transactions, so a failed write is rolled back.
 */
package app.dao;

import android.database.Cursor;

import app.converters.DateConverter;
import app.converters.EnumConverters;
import app.converters.FileListJsonConverter;
import app.converters.UserListJsonConverter;
import app.data.model.FileDbModel;
import app.data.model.MessageDbModel;
import app.data.model.UserDbModel;
import app.model.message.MessageFolderType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessageDaoImpl implements MessageDao {
  /**
   * The Room database that every query, insert and transaction in this class runs against.
   */
  public final androidx.room.RoomDatabase database;

  /**
   * Binds each message to sixteen placeholders: positions 1 to 10 come from the message's own
   * fields and 11 to 16 from its sender, in the same order as the column list in createQuery.
   */
  public final androidx.room.EntityInsertionAdapter<MessageDbModel> insertionAdapter;

  /**
   * Each converter here is used in both directions, toX on insert and fromX on read, so changing
   * one side's format breaks the reading of rows already stored.
   */
  public final DateConverter dateConverter = new DateConverter();

  public final UserListJsonConverter usersConverter = new UserListJsonConverter();

  /**
   * The folder type is stored as text, and getMessagesByFolder runs its argument through the same
   * conversion, so stored and searched values compare equal.
   */
  public final EnumConverters folderTypeConverter = new EnumConverters();

  public final FileListJsonConverter filesConverter = new FileListJsonConverter();

  /**
   * Holds one reusable compiled DELETE; clear acquires it and must release it afterwards so later
   * calls can reuse it.
   */
  public final androidx.room.SharedSQLiteStatement clearStatement;

  public MessageDaoImpl(androidx.room.RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<MessageDbModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a message that collides on a unique constraint overwrites the stored
        // row, including its sender columns, instead of failing the insert.
        return "INSERT OR REPLACE INTO `message` (`messageId`,`subject`,`text`,`shortText`,`date`,`usersTo`,`isRead`,`hasFilesOrResources`,`messageFolderType`,`filesAndResources`,`user_id`,`firstName`,`lastName`,`middleName`,`search`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, MessageDbModel value) {
        // Nullable text fields are checked first and bound as SQL NULL, because bindString takes a
        // non-null value.
        if (value.getMessageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMessageId());
        }

        if (value.getSubject() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSubject());
        }

        if (value.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getText());
        }

        if (value.getShortText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getShortText());
        }

        final Long _tmp;
        // The date is stored as a long; a null from the converter becomes NULL, and the read paths
        // check isNull before getLong, so it comes back as a null Long for fromMillis.
        _tmp = dateConverter.toMillis(value.getDate());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }

        final String _tmp_1;
        // Recipients are kept as one JSON text column, not as rows of their own, so they cannot be
        // queried by SQL and are rebuilt by fromJson on read.
        _tmp_1 = usersConverter.toJson(value.getUsersTo());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }

        final int _tmp_2;
        // Booleans are written as 1 or 0; the read paths treat any nonzero value as true.
        _tmp_2 = value.isRead() ? 1 : 0;
        statement.bindLong(7, _tmp_2);

        final int _tmp_3;
        _tmp_3 = value.getHasFilesOrResources() ? 1 : 0;
        statement.bindLong(8, _tmp_3);

        final String _tmp_4;
        // A null text from the converter binds NULL, and such a row cannot be found by
        // getMessagesByFolder, whose equality test never matches NULL.
        _tmp_4 = folderTypeConverter.folderTypeToString(value.getMessageFolderType());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }

        final String _tmp_5;
        // Files and resources are serialised into a single text column in the same way as the
        // recipients.
        _tmp_5 = filesConverter.toJson(value.getFilesAndResources());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }

        // The embedded sender fills columns 11-16, all null when there is no sender
        final UserDbModel _tmpSender = value.getUserFrom();
        if (_tmpSender != null) {
          if (_tmpSender.getUserId() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpSender.getUserId());
          }

          if (_tmpSender.getFirstName() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpSender.getFirstName());
          }

          if (_tmpSender.getLastName() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpSender.getLastName());
          }

          if (_tmpSender.getMiddleName() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpSender.getMiddleName());
          }

          if (_tmpSender.getSearch() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpSender.getSearch());
          }

          if (_tmpSender.getInfo() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpSender.getInfo());
          }
        } else {
          // A missing sender writes six NULLs, and so does a sender whose six fields are all null,
          // so the read paths return a null sender for both.
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    // DELETE without a WHERE clause removes every message row, whatever its folder type.
    this.clearStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
  }

  @Override
  public io.reactivex.Single<MessageDbModel> observeMessage(final String id) {
    // The statement is acquired and bound now, but the query runs only in call, once per
    // subscription; it goes back to the pool only when the callable is finalized.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM message WHERE messageId = ?", 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the Single then fails with
    // EmptyResultSetException.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return androidx.room.RxRoom.createSingle(new Callable<MessageDbModel>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public MessageDbModel call() {
        // The cursor is opened on the thread that runs call, which the Single's subscriber
        // chooses, not on the thread that called observeMessage.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfShortText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfUsersTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usersTo");
          final int _cursorIndexOfIsRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfHasFilesOrResources = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasFilesOrResources");
          final int _cursorIndexOfMessageFolderType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageFolderType");
          final int _cursorIndexOfFilesAndResources = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filesAndResources");
          // The sender's id lives in a column named user_id, while the other five sender columns
          // keep the field names.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfMiddleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
          final int _cursorIndexOfSearch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "search");
          final int _cursorIndexOfInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final MessageDbModel _result;
          // Only the first matching row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpShortText;
            _tmpShortText = _cursor.getString(_cursorIndexOfShortText);
            final Date _tmpDate;
            final Long _tmp;
            // isNull is checked before getLong so that a stored NULL reaches fromMillis as null
            // and not as 0.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = dateConverter.fromMillis(_tmp);
            final List<UserDbModel> _tmpUsersTo;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfUsersTo);
            _tmpUsersTo = usersConverter.fromJson(_tmp_1);
            final boolean _tmpIsRead;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
            // != 0 maps 0 to false and every other integer to true, for example 1 or 2.
            _tmpIsRead = _tmp_2 != 0;
            final boolean _tmpHasFilesOrResources;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasFilesOrResources);
            _tmpHasFilesOrResources = _tmp_3 != 0;
            final MessageFolderType _tmpFolderType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfMessageFolderType);
            // The stored text is turned back into a MessageFolderType by the same converter object
            // that produced it on insert.
            _tmpFolderType = folderTypeConverter.folderTypeFromString(_tmp_4);
            final List<FileDbModel> _tmpFiles;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfFilesAndResources);
            _tmpFiles = filesConverter.fromJson(_tmp_5);
            // No sender when all of its embedded columns are null
            final UserDbModel _tmpSender;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfSearch) && _cursor.isNull(_cursorIndexOfInfo))) {
              // Reached when at least one sender column is non-null; with only firstName set, for
              // example, a sender is built and its other five fields are null.
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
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
              _tmpSender = new UserDbModel(_tmpId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpSearch,_tmpInfo);
            } else {
              _tmpSender = null;
            }
            // The sender is passed sixth, right after the date, although its columns are the last
            // six in the table.
            _result = new MessageDbModel(_tmpMessageId,_tmpSubject,_tmpText,_tmpShortText,_tmpDate,_tmpSender,_tmpUsersTo,_tmpIsRead,_tmpHasFilesOrResources,_tmpFolderType,_tmpFiles);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row becomes an EmptyResultSetException
          // carrying the SQL text and the Single fails with it.
          if (_result == null) {
            throw new androidx.room.EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every exit, including after the empty-result exception.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<MessageDbModel> getMessagesByFolder(MessageFolderType folderType) {
    // == is SQLite's equality operator, the same as =; the sort puts the largest stored date value
    // first.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM message WHERE messageFolderType == ? ORDER BY date DESC", 1);
    int _argIndex = 1;
    final String _tmp;
    // Converting the argument exactly as on insert makes the text compared here match the stored
    // text; a null result binds NULL and the method returns an empty list.
    _tmp = folderTypeConverter.folderTypeToString(folderType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Unlike observeMessage, this runs the query at once on the calling thread and blocks until
    // all rows are read.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfShortText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUsersTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usersTo");
      final int _cursorIndexOfIsRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfHasFilesOrResources = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasFilesOrResources");
      final int _cursorIndexOfMessageFolderType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageFolderType");
      final int _cursorIndexOfFilesAndResources = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filesAndResources");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMiddleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfSearch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      // The list is presized from the row count and is empty, not null, when no message has the
      // folder type.
      final List<MessageDbModel> _result = new ArrayList<MessageDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDbModel _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpShortText;
        _tmpShortText = _cursor.getString(_cursorIndexOfShortText);
        final Date _tmpDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = dateConverter.fromMillis(_tmp_1);
        final List<UserDbModel> _tmpUsersTo;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUsersTo);
        _tmpUsersTo = usersConverter.fromJson(_tmp_2);
        final boolean _tmpIsRead;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_3 != 0;
        final boolean _tmpHasFilesOrResources;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasFilesOrResources);
        _tmpHasFilesOrResources = _tmp_4 != 0;
        final MessageFolderType _tmpFolderType;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfMessageFolderType);
        _tmpFolderType = folderTypeConverter.folderTypeFromString(_tmp_5);
        final List<FileDbModel> _tmpFiles;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfFilesAndResources);
        _tmpFiles = filesConverter.fromJson(_tmp_6);
        // No sender when all of its embedded columns are null
        final UserDbModel _tmpSender;
        // Same rule as in the other read paths: the sender is null only when all six of its
        // columns are null.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfSearch) && _cursor.isNull(_cursorIndexOfInfo))) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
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
          _tmpSender = new UserDbModel(_tmpId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpSearch,_tmpInfo);
        } else {
          _tmpSender = null;
        }
        // Each row is mapped field by field exactly as in observeMessage, so a change to the
        // mapping must be made in all three read methods.
        _item = new MessageDbModel(_tmpMessageId,_tmpSubject,_tmpText,_tmpShortText,_tmpDate,_tmpSender,_tmpUsersTo,_tmpIsRead,_tmpHasFilesOrResources,_tmpFolderType,_tmpFiles);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, so both are freed even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertMessage(MessageDbModel dbModel) {
    // Even a single insert runs in a transaction, so it is kept only if setTransactionSuccessful
    // is reached before endTransaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(dbModel);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertMessages(List<MessageDbModel> dbModels) {
    // The whole list goes in one transaction: if any row fails, endTransaction rolls back the rows
    // already written from this call.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(dbModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public MessageDbModel findMessageById(String messageId) {
    // The same query as observeMessage, but run at once on the calling thread and without the
    // Single wrapper.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM message WHERE messageId = ?", 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // The check runs before the query so that this blocking call is rejected inside a suspending
    // transaction before any cursor is opened.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSubject = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfShortText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "shortText");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUsersTo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "usersTo");
      final int _cursorIndexOfIsRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfHasFilesOrResources = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasFilesOrResources");
      final int _cursorIndexOfMessageFolderType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageFolderType");
      final int _cursorIndexOfFilesAndResources = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "filesAndResources");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMiddleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfSearch = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfInfo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final MessageDbModel _result;
      // Only the first matching row is mapped; a null id binds NULL and leads to the empty branch
      // below.
      if(_cursor.moveToFirst()) {
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpShortText;
        _tmpShortText = _cursor.getString(_cursorIndexOfShortText);
        final Date _tmpDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = dateConverter.fromMillis(_tmp);
        final List<UserDbModel> _tmpUsersTo;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUsersTo);
        _tmpUsersTo = usersConverter.fromJson(_tmp_1);
        final boolean _tmpIsRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_2 != 0;
        final boolean _tmpHasFilesOrResources;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasFilesOrResources);
        _tmpHasFilesOrResources = _tmp_3 != 0;
        final MessageFolderType _tmpFolderType;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfMessageFolderType);
        _tmpFolderType = folderTypeConverter.folderTypeFromString(_tmp_4);
        final List<FileDbModel> _tmpFiles;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfFilesAndResources);
        _tmpFiles = filesConverter.fromJson(_tmp_5);
        // No sender when all of its embedded columns are null
        final UserDbModel _tmpSender;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfMiddleName) && _cursor.isNull(_cursorIndexOfSearch) && _cursor.isNull(_cursorIndexOfInfo))) {
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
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
          _tmpSender = new UserDbModel(_tmpId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpSearch,_tmpInfo);
        } else {
          _tmpSender = null;
        }
        _result = new MessageDbModel(_tmpMessageId,_tmpSubject,_tmpText,_tmpShortText,_tmpDate,_tmpSender,_tmpUsersTo,_tmpIsRead,_tmpHasFilesOrResources,_tmpFolderType,_tmpFiles);
      } else {
        // No matching row returns null here, while observeMessage raises EmptyResultSetException
        // for the same case.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike observeMessage, the statement is released as soon as the single read is done, not
      // from finalize.
      _statement.release();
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
      // executeUpdateDelete returns the number of deleted rows, but clear discards it; an empty
      // table is not an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearStatement.release(_stmt);
    }
  }
}
