/*
 * Empties the user_subgroup table. Its one operation, clear, runs a DELETE of every row inside its
 * own transaction on the database passed to the constructor. The DELETE goes through a compiled
 * statement that is shared between calls.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.converters.UserListJsonConverter;
import app.data.model.UserSubGroupDbModel;

public final class UserSubgroupDao implements ClearableDao {
    public final UserListJsonConverter userListConverter = new UserListJsonConverter();
    public final RoomDatabase database;
    /**
     * Compiled once and reused, so acquire and release must be paired around each execution.
     */
    public final SharedSQLiteStatement clearStatement;

    public UserSubgroupDao(RoomDatabase database) {
        this.database = database;
        // The insertion adapter is built but never kept.
        new EntityInsertionAdapter<UserSubGroupDbModel>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, UserSubGroupDbModel subgroup) {
                if (subgroup.getIdSubGroup() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, subgroup.getIdSubGroup());
                }
                if (subgroup.getNameGroup() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, subgroup.getNameGroup());
                }
                String users = userListConverter.toJson(subgroup.getUsers());
                if (users == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, users);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_subgroup` (`id_subgroup`,`nameGroup`,`users`) VALUES (?,?,?)";
            }
        };
        clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_subgroup";
            }
        };
    }

    @Override
    public void clear() {
        // Refuses to run inside a suspending transaction. The delete then commits only if
        // executeUpdateDelete returns without throwing; otherwise endTransaction rolls it back.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after endTransaction and inside finally, so the statement goes back to the
            // pool even when the delete throws.
            clearStatement.release(statement);
        }
    }
}
