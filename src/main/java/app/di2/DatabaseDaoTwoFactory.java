/*
 * Obtains a DiaryDao for injection: get() passes the stored DatabaseModule and database provider
 * to provideDaoTwo, which takes one TornetraDatabase from the provider and asks the module's
 * provideDiaryDao for the DAO. That result goes through Preconditions.a and is returned without
 * being cached, so repeated get() calls repeat the provider and module calls.
 */
package app.di2;

import app.dao.DiaryDao;

import com.tornetra.data.database.TornetraDatabase;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

public final class DatabaseDaoTwoFactory implements Factory<DiaryDao> {
    public final DatabaseModule module;

    public final Provider<TornetraDatabase> databaseProvider;

    public DatabaseDaoTwoFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DiaryDao get() {
        return provideDaoTwo(module, databaseProvider);
    }

    public static DatabaseDaoTwoFactory create(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
        return new DatabaseDaoTwoFactory(module, databaseProvider);
    }

    public static DiaryDao provideDaoTwo(DatabaseModule instance, TornetraDatabase database) {
        DiaryDao result = instance.provideDiaryDao(database);
        Preconditions.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return (DiaryDao) result;
    }

    public static DiaryDao provideDaoTwo(DatabaseModule instance, Provider<TornetraDatabase> databaseProvider) {
        return provideDaoTwo(instance, databaseProvider.get());
    }
}
