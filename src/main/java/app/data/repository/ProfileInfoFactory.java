/*
 * Builds a PeriodRepository, despite the factory's name, from three supplied dependencies: API,
 * lesson-summary DAO and calendar mapper. The suppliers are stored at construction and asked only
 * when an instance is built. Each get() yields a new repository.
 */
package app.data.repository;

import app.dao.LessonSummaryDao;
import app.mapper2.CalendarMapper;
import app.network.SchoolApi;
import d.d.c_2;
import f.a.a_2;

public final class ProfileInfoFactory implements c_2<PeriodRepository> {
  public final a_2<SchoolApi> apiProvider;

  public final a_2<LessonSummaryDao> daoProvider;

  public final a_2<CalendarMapper> mapperProvider;

  public ProfileInfoFactory(
      a_2<SchoolApi> apiProvider,
      a_2<LessonSummaryDao> daoProvider,
      a_2<CalendarMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ProfileInfoFactory create(
      a_2<SchoolApi> apiProvider,
      a_2<LessonSummaryDao> daoProvider,
      a_2<CalendarMapper> mapperProvider) {
    return new ProfileInfoFactory(apiProvider, daoProvider, mapperProvider);
  }

  /**
   * Calls get() on each supplier in constructor order and passes the results straight to the
   * PeriodRepository constructor. Keep this argument order in step with that constructor.
   */
  public static PeriodRepository newInstance(
      a_2<SchoolApi> apiProvider,
      a_2<LessonSummaryDao> daoProvider,
      a_2<CalendarMapper> mapperProvider) {
    return new PeriodRepository(apiProvider.get(), daoProvider.get(), mapperProvider.get());
  }

  /**
   * No instance is cached, so every call produces a separate repository.
   */
  @Override
  public PeriodRepository get() {
    return newInstance(apiProvider, daoProvider, mapperProvider);
  }
}
