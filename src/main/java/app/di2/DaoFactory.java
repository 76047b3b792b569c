/*
 * Connects DatabaseModule.provideAdDao to the graph. get() pulls a database from its provider and
 * asks the module for the ad DAO, then checks that the result is not null. The class holds no
 * database itself, so the provider decides whether repeated calls share one database.
 */
package app.di2;

import app.dao.AdDao;

import com.tornetra.data.database.TornetraDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AdDao only, taken from the TornetraDatabase supplied by databaseProvider on each get().
 */
public final class DaoFactory implements Factory<AdDao> {
    public final Provider<TornetraDatabase> databaseProvider;
    public final DatabaseModule module;

    public DaoFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AdDao get() {
        return proxyProvideAdDao(this.module, this.databaseProvider);
    }

    public static DaoFactory create(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
        return new DaoFactory(module, databaseProvider);
    }

    public static AdDao proxyProvideAdDao(DatabaseModule databaseModule, Provider<TornetraDatabase> databaseProvider) {
        // The database is resolved before the module is called, so a provider failure stops here.
        return provideAdDao(databaseModule, databaseProvider.get());
    }

    public static AdDao provideAdDao(DatabaseModule databaseModule, TornetraDatabase tornetraDatabase) {
        // A null database is rejected inside provideAdDao by its own parameter check. A null DAO
        // is rejected by this checkNotNull.
        return (AdDao) Preconditions.checkNotNull(databaseModule.provideAdDao(tornetraDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
