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

/**
 * Maps the message table. The optional sender is stored in six columns, user_id through info, of
 * the same row, not in a table of its own.
 */
public final class MessageDaoImpl implements MessageDao {
  public final b.q.j_2 database;

  public final b.q.c_2<MessageDbModel> insertionAdapter;

  /**
   * Dates are stored as millisecond Longs. usersTo and filesAndResources are stored as JSON
   * strings, and the folder type as a string.
   */
  public final DateConverter dateConverter = new DateConverter();

  public final UserListJsonConverter usersConverter = new UserListJsonConverter();

  public final EnumConverters folderTypeConverter = new EnumConverters();

  public final FileListJsonConverter filesConverter = new FileListJsonConverter();

  public final b.q.q clearStatement;

  public MessageDaoImpl(b.q.j_2 __db) {
    this.database = __db;
    this.insertionAdapter = new b.q.c_2<MessageDbModel>(__db) {
      @Override
      public String d() {
        // 16 placeholders, one per listed column. The bind indexes in a() follow this order, so a
        // column added or moved here must be matched there. OR REPLACE lets a message whose key
        // conflicts with a stored row replace that row.
        return "INSERT OR REPLACE INTO `message` (`messageId`,`subject`,`text`,`shortText`,`date`,`usersTo`,`isRead`,`hasFilesOrResources`,`messageFolderType`,`filesAndResources`,`user_id`,`firstName`,`lastName`,`middleName`,`search`,`info`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(b.r.a.f_2 statement, MessageDbModel value) {
        if (value.getMessageId() == null) {
          statement.a(1);
        } else {
          statement.a(1, value.getMessageId());
        }

        if (value.getSubject() == null) {
          statement.a(2);
        } else {
          statement.a(2, value.getSubject());
        }

        if (value.getText() == null) {
          statement.a(3);
        } else {
          statement.a(3, value.getText());
        }

        if (value.getShortText() == null) {
          statement.a(4);
        } else {
          statement.a(4, value.getShortText());
        }

        final Long _tmp;
        // The converter may return null, for example for a null date; column 5 then holds NULL,
        // and reading it back gives a null millis value.
        _tmp = dateConverter.toMillis(value.getDate());
        if (_tmp == null) {
          statement.a(5);
        } else {
          statement.a(5, _tmp);
        }

        final String _tmp_1;
        _tmp_1 = usersConverter.toJson(value.getUsersTo());
        if (_tmp_1 == null) {
          statement.a(6);
        } else {
          statement.a(6, _tmp_1);
        }

        final int _tmp_2;
        // Booleans are stored as 1 or 0. Reading treats any non-zero value as true.
        _tmp_2 = value.isRead() ? 1 : 0;
        statement.a(7, _tmp_2);

        final int _tmp_3;
        _tmp_3 = value.getHasFilesOrResources() ? 1 : 0;
        statement.a(8, _tmp_3);

        final String _tmp_4;
        // getMessagesByFolder binds its argument through the same folderTypeToString, so stored
        // and queried values match only while both use this converter.
        _tmp_4 = folderTypeConverter.folderTypeToString(value.getMessageFolderType());
        if (_tmp_4 == null) {
          statement.a(9);
        } else {
          statement.a(9, _tmp_4);
        }

        final String _tmp_5;
        _tmp_5 = filesConverter.toJson(value.getFilesAndResources());
        if (_tmp_5 == null) {
          statement.a(10);
        } else {
          statement.a(10, _tmp_5);
        }

        // The embedded sender fills columns 11-16, all null when there is no sender
        final UserDbModel _tmpSender = value.getSender();
        if (_tmpSender != null) {
          if (_tmpSender.getId() == null) {
            statement.a(11);
          } else {
            statement.a(11, _tmpSender.getId());
          }

          if (_tmpSender.getFirstName() == null) {
            statement.a(12);
          } else {
            statement.a(12, _tmpSender.getFirstName());
          }

          if (_tmpSender.getLastName() == null) {
            statement.a(13);
          } else {
            statement.a(13, _tmpSender.getLastName());
          }

          if (_tmpSender.getMiddleName() == null) {
            statement.a(14);
          } else {
            statement.a(14, _tmpSender.getMiddleName());
          }

          if (_tmpSender.getSearch() == null) {
            statement.a(15);
          } else {
            statement.a(15, _tmpSender.getSearch());
          }

          if (_tmpSender.getInfo() == null) {
            statement.a(16);
          } else {
            statement.a(16, _tmpSender.getInfo());
          }
        } else {
          statement.a(11);
          statement.a(12);
          statement.a(13);
          statement.a(14);
          statement.a(15);
          statement.a(16);
        }
      }
    };
    this.clearStatement = new b.q.q(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
  }

  @Override
  public e.a.t<MessageDbModel> observeMessage(final String id) {
    // A null id binds NULL, which "=" never matches, so the stream then fails just as it does for
    // an unknown id.
    final b.q.m _statement = b.q.m.b("SELECT * FROM message WHERE messageId = ?", 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, id);
    }
    // The statement is kept for repeated call() runs, and b() on it runs only in finalize.
    return b.q.n.a(new Callable<MessageDbModel>() {
      @Override
      public void finalize() {
        _statement.b();
      }

      @Override
      public MessageDbModel call() {
        final Cursor _cursor = b.q.t.c_2.a(database, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = b.q.t.b_2.a(_cursor, "messageId");
          final int _cursorIndexOfSubject = b.q.t.b_2.a(_cursor, "subject");
          final int _cursorIndexOfText = b.q.t.b_2.a(_cursor, "text");
          final int _cursorIndexOfShortText = b.q.t.b_2.a(_cursor, "shortText");
          final int _cursorIndexOfDate = b.q.t.b_2.a(_cursor, "date");
          final int _cursorIndexOfUsersTo = b.q.t.b_2.a(_cursor, "usersTo");
          final int _cursorIndexOfIsRead = b.q.t.b_2.a(_cursor, "isRead");
          final int _cursorIndexOfHasFilesOrResources = b.q.t.b_2.a(_cursor, "hasFilesOrResources");
          final int _cursorIndexOfMessageFolderType = b.q.t.b_2.a(_cursor, "messageFolderType");
          final int _cursorIndexOfFilesAndResources = b.q.t.b_2.a(_cursor, "filesAndResources");
          final int _cursorIndexOfId = b.q.t.b_2.a(_cursor, "user_id");
          final int _cursorIndexOfFirstName = b.q.t.b_2.a(_cursor, "firstName");
          final int _cursorIndexOfLastName = b.q.t.b_2.a(_cursor, "lastName");
          final int _cursorIndexOfMiddleName = b.q.t.b_2.a(_cursor, "middleName");
          final int _cursorIndexOfSearch = b.q.t.b_2.a(_cursor, "search");
          final int _cursorIndexOfInfo = b.q.t.b_2.a(_cursor, "info");
          final MessageDbModel _result;
          // Only the first row is read, since a lookup by messageId is expected to give at most
          // one.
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
            // The isNull check keeps a missing date as null instead of reading a number from the
            // NULL column.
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
              // A sender stored with all six fields null therefore reads back as null, not as an
              // empty UserDbModel.
              _tmpSender = null;
            }
            _result = new MessageDbModel(_tmpMessageId,_tmpSubject,_tmpText,_tmpShortText,_tmpDate,_tmpSender,_tmpUsersTo,_tmpIsRead,_tmpHasFilesOrResources,_tmpFolderType,_tmpFiles);
          } else {
            _result = null;
          }
          // An absent row is turned into a throw carrying the query text, so the stream never
          // emits null.
          if (_result == null) {
            throw new b.q.b_2("Query returned empty result set: " + _statement.a());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<MessageDbModel> getMessagesByFolder(MessageFolderType folderType) {
    // In SQLite "==" is the same as "=". DESC puts the newest date first, and rows with a NULL
    // date come last because NULL sorts lowest.
    final b.q.m _statement = b.q.m.b("SELECT * FROM message WHERE messageFolderType == ? ORDER BY date DESC", 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = folderTypeConverter.folderTypeToString(folderType);
    // If the converter yields null, the NULL bind matches no rows and the list comes back empty.
    if (_tmp == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, _tmp);
    }
    database.b();
    final Cursor _cursor = b.q.t.c_2.a(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = b.q.t.b_2.a(_cursor, "messageId");
      final int _cursorIndexOfSubject = b.q.t.b_2.a(_cursor, "subject");
      final int _cursorIndexOfText = b.q.t.b_2.a(_cursor, "text");
      final int _cursorIndexOfShortText = b.q.t.b_2.a(_cursor, "shortText");
      final int _cursorIndexOfDate = b.q.t.b_2.a(_cursor, "date");
      final int _cursorIndexOfUsersTo = b.q.t.b_2.a(_cursor, "usersTo");
      final int _cursorIndexOfIsRead = b.q.t.b_2.a(_cursor, "isRead");
      final int _cursorIndexOfHasFilesOrResources = b.q.t.b_2.a(_cursor, "hasFilesOrResources");
      final int _cursorIndexOfMessageFolderType = b.q.t.b_2.a(_cursor, "messageFolderType");
      final int _cursorIndexOfFilesAndResources = b.q.t.b_2.a(_cursor, "filesAndResources");
      final int _cursorIndexOfId = b.q.t.b_2.a(_cursor, "user_id");
      final int _cursorIndexOfFirstName = b.q.t.b_2.a(_cursor, "firstName");
      final int _cursorIndexOfLastName = b.q.t.b_2.a(_cursor, "lastName");
      final int _cursorIndexOfMiddleName = b.q.t.b_2.a(_cursor, "middleName");
      final int _cursorIndexOfSearch = b.q.t.b_2.a(_cursor, "search");
      final int _cursorIndexOfInfo = b.q.t.b_2.a(_cursor, "info");
      // No matching rows give an empty list, never null.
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
        _item = new MessageDbModel(_tmpMessageId,_tmpSubject,_tmpText,_tmpShortText,_tmpDate,_tmpSender,_tmpUsersTo,_tmpIsRead,_tmpHasFilesOrResources,_tmpFolderType,_tmpFiles);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement serves this single query, so b() runs here right after the cursor closes
      // rather than in a finalize.
      _cursor.close();
      _statement.b();
    }
  }

  /**
   * A message whose key conflicts with a stored row replaces that row, sender columns included,
   * and a null sender clears them.
   */
  @Override
  public void insertMessage(MessageDbModel dbModel) {
    database.b();
    database.c();
    try {
      insertionAdapter.a(dbModel);
      database.m();
    } finally {
      database.e();
    }
  }

  @Override
  public void insertMessages(List<MessageDbModel> dbModels) {
    database.b();
    database.c();
    try {
      insertionAdapter.a(dbModels);
      database.m();
    } finally {
      database.e();
    }
  }

  /**
   * Same query as observeMessage, but a missing or null id returns null instead of throwing.
   */
  @Override
  public MessageDbModel findMessageById(String messageId) {
    final b.q.m _statement = b.q.m.b("SELECT * FROM message WHERE messageId = ?", 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, messageId);
    }
    database.b();
    final Cursor _cursor = b.q.t.c_2.a(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = b.q.t.b_2.a(_cursor, "messageId");
      final int _cursorIndexOfSubject = b.q.t.b_2.a(_cursor, "subject");
      final int _cursorIndexOfText = b.q.t.b_2.a(_cursor, "text");
      final int _cursorIndexOfShortText = b.q.t.b_2.a(_cursor, "shortText");
      final int _cursorIndexOfDate = b.q.t.b_2.a(_cursor, "date");
      final int _cursorIndexOfUsersTo = b.q.t.b_2.a(_cursor, "usersTo");
      final int _cursorIndexOfIsRead = b.q.t.b_2.a(_cursor, "isRead");
      final int _cursorIndexOfHasFilesOrResources = b.q.t.b_2.a(_cursor, "hasFilesOrResources");
      final int _cursorIndexOfMessageFolderType = b.q.t.b_2.a(_cursor, "messageFolderType");
      final int _cursorIndexOfFilesAndResources = b.q.t.b_2.a(_cursor, "filesAndResources");
      final int _cursorIndexOfId = b.q.t.b_2.a(_cursor, "user_id");
      final int _cursorIndexOfFirstName = b.q.t.b_2.a(_cursor, "firstName");
      final int _cursorIndexOfLastName = b.q.t.b_2.a(_cursor, "lastName");
      final int _cursorIndexOfMiddleName = b.q.t.b_2.a(_cursor, "middleName");
      final int _cursorIndexOfSearch = b.q.t.b_2.a(_cursor, "search");
      final int _cursorIndexOfInfo = b.q.t.b_2.a(_cursor, "info");
      final MessageDbModel _result;
      // Only the first row is used, and no row leaves the result null.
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }

  @Override
  public void clear() {
    database.b();
    // The statement is handed back in finally even when the delete throws, and e() runs before it
    // is returned.
    final b.r.a.f_2 _stmt = clearStatement.a();
    database.c();
    try {
      _stmt.x();
      database.m();
    } finally {
      database.e();
      clearStatement.a(_stmt);
    }
  }
}
