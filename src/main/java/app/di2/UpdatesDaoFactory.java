/*
 * Dagger factory for the UpdatesDao, built by create() from a module and a database provider. Each
 * get() takes the database from the provider at that moment and returns whatever DAO the module's
 * provideUpdatesDao builds from it.
 */
package app.di2;

import app.dao.UpdatesDao;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdatesDaoFactory implements Factory<UpdatesDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public UpdatesDaoFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UpdatesDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static UpdatesDao provideInstance(
      DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    return proxyProvideDao(module, databaseProvider.get());
  }

  public static UpdatesDaoFactory create(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    return new UpdatesDaoFactory(module, databaseProvider);
  }

  public static UpdatesDao proxyProvideDao(DatabaseModule instance, TornetraDatabase database) {
    // A null DAO becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideUpdatesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
