/*
 * Hands out an AdStore obtained from DatabaseModule.provideAdStore, with the TornetraDatabase read
 * from databaseProvider on every get(). The static provideDaoOne overloads can be used without a
 * factory instance: the Provider one resolves the database and delegates to the one that calls the
 * module, checks the result with Preconditions.a and returns it.
 */
package app.di2;

import app.dao.AdStore;

import com.tornetra.data.database.TornetraDatabase;

import d.d.Factory;
import d.d.Preconditions;

import f.a.Provider;

public final class DatabaseDaoOneFactory implements Factory<AdStore> {
    public final DatabaseModule module;

    public final Provider<TornetraDatabase> databaseProvider;

    public DatabaseDaoOneFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AdStore get() {
        return provideDaoOne(module, databaseProvider);
    }

    public static DatabaseDaoOneFactory create(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
        return new DatabaseDaoOneFactory(module, databaseProvider);
    }

    public static AdStore provideDaoOne(DatabaseModule instance, TornetraDatabase database) {
        AdStore result = instance.provideAdStore(database);
        Preconditions.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return (AdStore) result;
    }

    public static AdStore provideDaoOne(DatabaseModule instance, Provider<TornetraDatabase> databaseProvider) {
        return provideDaoOne(instance, databaseProvider.get());
    }
}
