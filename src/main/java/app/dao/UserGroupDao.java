/*
 * Stores and loads group records in the user_group table through Room. Each group's user list and
 * subgroup list are turned into JSON text by the two converters on the way in and parsed back on
 * the way out, so those lists live in single text columns. insertAll writes a batch in one
 * transaction through an INSERT OR REPLACE adapter. findAll returns a deferred Single that reads
 * every row. clear deletes all rows with a reusable compiled statement.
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
import app.converters.UserSubGroupListJsonConverter;
import app.converters.UserListJsonConverter;
import app.data.model.UserDbModel;
import app.data.model.UserGroupDbModel;
import app.data.model.UserSubGroupDbModel;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserGroupDao implements UserDao {
    /**
     * Used both when binding rows for insert and when reading rows in findAll, so the JSON that is
     * written and the JSON that is parsed go through the same converter instance.
     */
    public final UserListJsonConverter userListConverter = new UserListJsonConverter();
    public final UserSubGroupListJsonConverter subGroupListConverter = new UserSubGroupListJsonConverter();
    public final RoomDatabase database;
    /**
     * Compiled against the database. INSERT OR REPLACE means a row that clashes on a unique key
     * replaces the stored one instead of failing the batch.
     */
    public final EntityInsertionAdapter<UserGroupDbModel> insertionAdapter;
    public final SharedSQLiteStatement clearStatement;

    public UserGroupDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<UserGroupDbModel>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, UserGroupDbModel group) {
                // Placeholders 1 to 4 follow the column order in createQuery. getNameGroup feeds
                // id_group, which findAll passes back as the first constructor argument.
                if (group.getNameGroup() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, group.getNameGroup());
                }
                if (group.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, group.getKey());
                }
                // A null result from the converter is stored as SQL NULL rather than as text.
                String users = userListConverter.toJson(group.getUsers());
                if (users == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, users);
                }
                String subgroups = subGroupListConverter.toJson(group.getSubgroups());
                if (subgroups == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, subgroups);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_group` (`id_group`,`key`,`users`,`subgroups`) VALUES (?,?,?,?)";
            }
        };
        clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_group";
            }
        };
    }

    @Override
    public Single<List<UserGroupDbModel>> findAll() {
        // Pooled query with no bind arguments. It is handed back to the pool in finalize below,
        // not after each run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_group", 0);
        return RxRoom.createSingle(new Callable<List<UserGroupDbModel>>() {
            @Override
            public List<UserGroupDbModel> call() {
                // Runs only when the Single is subscribed. An empty table yields an empty list.
                Cursor cursor = DBUtil.query(database, query, false, null);
                List<UserGroupDbModel> list;
                try {
                    // Indexes are looked up by name once, before the loop, so a missing column
                    // throws before any row is read.
                    int idGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_group");
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int usersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "users");
                    int subgroupsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subgroups");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String idGroup = cursor.getString(idGroupIndex);
                        String key = cursor.getString(keyIndex);
                        String usersValue = cursor.getString(usersIndex);
                        List<UserDbModel> users = userListConverter.fromJson(usersValue);
                        String subgroupsValue = cursor.getString(subgroupsIndex);
                        List<UserSubGroupDbModel> subgroups = subGroupListConverter.fromJson(subgroupsValue);
                        list.add(new UserGroupDbModel(idGroup, key, users, subgroups));
                    }
                } finally {
                    // Closed in finally so that a failed lookup or conversion still frees the
                    // cursor.
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void insertAll(List<UserGroupDbModel> groups) {
        // One transaction covers the whole list. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of the batch.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(groups);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void clear() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released after it ends, in
        // finally, so it is returned even when the delete fails.
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(statement);
        }
    }
}
