/*
 * Returns a FinalGradesDao created by DatabaseModule.provideFinalGradesDao for the
 * TornetraDatabase that databaseProvider supplies. get() delegates to the Provider overload of
 * provideDaoThree; the database overload then calls the module and passes the result through
 * Preconditions.a before returning it.
 */
package app.di2;

import app.dao.FinalGradesDao;

import com.tornetra.data.database.TornetraDatabase;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

public final class DatabaseDaoThreeFactory implements Factory<FinalGradesDao> {
    public final DatabaseModule module;

    public final Provider<TornetraDatabase> databaseProvider;

    public DatabaseDaoThreeFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public FinalGradesDao get() {
        return provideDaoThree(module, databaseProvider);
    }

    public static DatabaseDaoThreeFactory create(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
        return new DatabaseDaoThreeFactory(module, databaseProvider);
    }

    public static FinalGradesDao provideDaoThree(DatabaseModule instance, TornetraDatabase database) {
        FinalGradesDao result = instance.provideFinalGradesDao(database);
        Preconditions.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return (FinalGradesDao) result;
    }

    public static FinalGradesDao provideDaoThree(DatabaseModule instance, Provider<TornetraDatabase> databaseProvider) {
        // The database is requested from the provider on every call, not once when the factory is
        // created.
        return provideDaoThree(instance, databaseProvider.get());
    }
}
