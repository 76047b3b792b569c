/*
 * Dagger factory that supplies a StudentDao: get() fetches the database from databaseProvider and
 * passes it to the module's provideStudentDao. Both steps run again on every call, since nothing
 * is cached here.
 */
package app.di2;

import app.dao.StudentDao;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudentDaoFactory implements Factory<StudentDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public StudentDaoFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StudentDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static StudentDao provideInstance(
      DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    return proxyProvideDao(module, databaseProvider.get());
  }

  public static StudentDaoFactory create(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    return new StudentDaoFactory(module, databaseProvider);
  }

  public static StudentDao proxyProvideDao(DatabaseModule instance, TornetraDatabase database) {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than injecting null.
    return Preconditions.checkNotNull(
        instance.provideStudentDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
