/*
 * Dagger factory that gets a LessonSummaryDao by taking the database from databaseProvider on each
 * get() and asking the module's provideLessonSummaryDao for the DAO. The factory stores only the
 * module and the provider. Whether the same database or DAO comes back each time depends on them,
 * not on this class.
 */
package app.di2;

import app.dao.LessonSummaryDao;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LessonSummaryDaoFactory implements Factory<LessonSummaryDao> {
  public final DatabaseModule module;

  public final Provider<TornetraDatabase> databaseProvider;

  public LessonSummaryDaoFactory(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LessonSummaryDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static LessonSummaryDao provideInstance(
      DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    return proxyProvideDao(module, databaseProvider.get());
  }

  public static LessonSummaryDaoFactory create(DatabaseModule module, Provider<TornetraDatabase> databaseProvider) {
    return new LessonSummaryDaoFactory(module, databaseProvider);
  }

  public static LessonSummaryDao proxyProvideDao(DatabaseModule instance, TornetraDatabase database) {
    // A null DAO from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLessonSummaryDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
