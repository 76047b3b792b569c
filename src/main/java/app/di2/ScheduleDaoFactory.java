/*
 * Dagger factory for the ScheduleDao, where each get() pulls the database from databaseProvider
 * and passes it to the module's provideScheduleDao. The static create() builds the factory, and
 * proxyProvideDao calls the module directly without going through get().
 */
package app.di2;

import app.dao.ScheduleDao;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduleDaoFactory implements Factory<ScheduleDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public ScheduleDaoFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScheduleDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static ScheduleDao provideInstance(
      DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    // The database is requested only here, so building the factory does not request it.
    return proxyProvideDao(module, databaseProvider.get());
  }

  public static ScheduleDaoFactory create(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    return new ScheduleDaoFactory(module, databaseProvider);
  }

  public static ScheduleDao proxyProvideDao(DatabaseModule instance, TornetraDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideScheduleDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
