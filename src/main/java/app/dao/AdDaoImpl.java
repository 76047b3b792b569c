/*
 * Implements AdDao on a Room database with two statement holders that the constructor builds once.
 * The insertion adapter writes each model's ad type, as a string, into table ad, and the shared
 * statement deletes every row. Both public methods run their statement inside a database
 * transaction. The transaction commits only when setTransactionSuccessful is reached, and
 * endTransaction always runs in finally.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.converters.EnumConverters;
import app.data.model.AdDbModel;

import java.util.List;

public final class AdDaoImpl implements AdDao {

    public final RoomDatabase database;

    public final EnumConverters converter = new EnumConverters();

    public final EntityInsertionAdapter<AdDbModel> insertionAdapter;

    public final SharedSQLiteStatement deleteAdapter;

    public AdDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AdDbModel>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing
                // row instead of failing the insert.
                return "INSERT OR REPLACE INTO `ad` (`adType`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AdDbModel entity) {
                // The enum is stored by its constant name, so renaming a DiaryScope constant
                // changes the strings written to this column.
                String str = AdDaoImpl.this.converter.adTypeToString(entity.getAdType());
                // Index 1 is the only placeholder in the INSERT; a null string would bind SQL
                // NULL.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ad";
            }
        };
    }

    @Override
    public void insertAll(List<AdDbModel> list) {
        // Room rejects this blocking call inside a suspending transaction. The surrounding
        // transaction makes the batch all-or-nothing: an exception partway through the list rolls
        // back the rows already inserted.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clear() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally, after
        // endTransaction. This returns the shared statement to its holder even when the delete
        // throws.
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

}
