/*
 * Produces a GradeDao from DatabaseModule.provideGradeDao, feeding it the TornetraDatabase that
 * databaseProvider returns. create and the constructor only store the module and provider; the
 * work happens in get(), which calls the Provider overload of provideDaoFour, and that overload
 * fetches the database and calls the one taking it. The module's result passes Preconditions.a
 * before being returned, and nothing is cached between calls.
 */
package app.di2;

import app.dao.GradeDao;

import com.tornetra.data.database.TornetraDatabase;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

public final class DatabaseDaoFourFactory implements Factory<GradeDao> {
    public final DatabaseModule module;

    public final Provider<TornetraDatabase> databaseProvider;

    public DatabaseDaoFourFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public GradeDao get() {
        return provideDaoFour(module, databaseProvider);
    }

    public static DatabaseDaoFourFactory create(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
        return new DatabaseDaoFourFactory(module, databaseProvider);
    }

    public static GradeDao provideDaoFour(DatabaseModule instance, TornetraDatabase database) {
        GradeDao result = instance.provideGradeDao(database);
        Preconditions.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return (GradeDao) result;
    }

    public static GradeDao provideDaoFour(DatabaseModule instance, Provider<TornetraDatabase> databaseProvider) {
        return provideDaoFour(instance, databaseProvider.get());
    }
}
