/*
 * Dagger factory for the UserDao: get() calls provideInstance, which reads the database from
 * databaseProvider and hands it to proxyProvideDao, which asks the module's provideUserDao. The
 * factory keeps no result, so each call repeats the lookup.
 */
package app.di2;

import app.dao.UserDao;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserDaoFactory implements Factory<UserDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public UserDaoFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static UserDao provideInstance(
      DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    return proxyProvideDao(module, databaseProvider.get());
  }

  public static UserDaoFactory create(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    return new UserDaoFactory(module, databaseProvider);
  }

  public static UserDao proxyProvideDao(DatabaseModule instance, TornetraDatabase database) {
    // The DAO is null-checked so a missing module result fails here with a NullPointerException
    // instead of later.
    return Preconditions.checkNotNull(
        instance.provideUserDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
