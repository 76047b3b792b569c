/*
 * Supplies a MessageDao by calling provideMessageDao on a DatabaseModule with a TornetraDatabase
 * taken from databaseProvider. get() goes through the Provider overload of provideDaoFive, which
 * fetches the database and passes it to the overload that calls the module and runs the result
 * through Preconditions.a before returning it. No result is kept, so each get() repeats both
 * calls.
 */
package app.di2;

import app.dao.MessageDao;

import com.tornetra.data.database.TornetraDatabase;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

public final class DatabaseDaoFiveFactory implements Factory<MessageDao> {
    public final DatabaseModule module;

    public final Provider<TornetraDatabase> databaseProvider;

    public DatabaseDaoFiveFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public MessageDao get() {
        return provideDaoFive(module, databaseProvider);
    }

    public static DatabaseDaoFiveFactory create(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
        return new DatabaseDaoFiveFactory(module, databaseProvider);
    }

    public static MessageDao provideDaoFive(DatabaseModule instance, TornetraDatabase database) {
        MessageDao result = instance.provideMessageDao(database);
        Preconditions.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return (MessageDao) result;
    }

    public static MessageDao provideDaoFive(DatabaseModule instance, Provider<TornetraDatabase> databaseProvider) {
        return provideDaoFive(instance, databaseProvider.get());
    }
}
