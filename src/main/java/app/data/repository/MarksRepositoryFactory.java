/*
 * Dagger factory that builds a MarksRepository from three providers. get delegates to newInstance,
 * which reads each provider once per call, so every get constructs a new repository; create is the
 * static way to obtain the factory.
 */
package app.data.repository;

import app.dao.GradeDao;
import app.mapper2.ScheduleMapper3;
import app.network.SchoolApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarksRepositoryFactory
                           implements Factory<MarksRepository> {

  public final Provider<SchoolApi> apiProvider;
  public final Provider<GradeDao> daoProvider;
  public final Provider<ScheduleMapper3> mapperProvider;

  public MarksRepositoryFactory(Provider<SchoolApi> apiProvider,
      Provider<GradeDao> daoProvider, Provider<ScheduleMapper3> mapperProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MarksRepository get() {
    return newInstance(apiProvider, daoProvider, mapperProvider);
  }

  public static MarksRepositoryFactory create(Provider<SchoolApi> apiProvider,
      Provider<GradeDao> daoProvider, Provider<ScheduleMapper3> mapperProvider) {
    return new MarksRepositoryFactory(apiProvider, daoProvider, mapperProvider);
  }

  /**
   * Can be called without a factory instance; it receives the providers themselves and resolves
   * their values only here.
   */
  public static MarksRepository newInstance(Provider<SchoolApi> apiProvider,
      Provider<GradeDao> daoProvider, Provider<ScheduleMapper3> mapperProvider) {
    return new MarksRepository(apiProvider.get(), daoProvider.get(), mapperProvider.get());
  }
}
