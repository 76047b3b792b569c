/*
 * Builds a ProfileRepository from six lazily supplied dependencies: API, session storage, student
 * mapper, student DAO, profile mapper and LocalStore. The suppliers are kept in fields and asked
 * only when get() or newInstance runs. Nothing is cached, so each build produces a new repository
 * with freshly requested dependencies.
 */
package app.data.repository;

import app.dao.StudentDao;
import app.data.cleanup.LocalStore;
import app.data.session.SessionStorage;
import app.mapper2.AnnouncementMapper;
import app.mapper2.ProfileMapper;
import app.network.SchoolApi;
import d.d.c_2;
import f.a.a_2;

public final class ProfileRepositoryFactory implements c_2<ProfileRepository> {
  public final a_2<SchoolApi> apiProvider;

  public final a_2<SessionStorage> userSessionProvider;

  public final a_2<AnnouncementMapper> studentMapperProvider;

  public final a_2<StudentDao> studentDaoProvider;

  public final a_2<ProfileMapper> mapperProvider;

  public final a_2<LocalStore> crashlyticsLoggerProvider;

  /**
   * Only stores the suppliers; no dependency is requested yet.
   */
  public ProfileRepositoryFactory(a_2<SchoolApi> apiProvider, a_2<SessionStorage> userSessionProvider, a_2<AnnouncementMapper> studentMapperProvider, a_2<StudentDao> studentDaoProvider, a_2<ProfileMapper> mapperProvider, a_2<LocalStore> crashlyticsLoggerProvider) {

    this.apiProvider = apiProvider;
    this.userSessionProvider = userSessionProvider;
    this.studentMapperProvider = studentMapperProvider;
    this.studentDaoProvider = studentDaoProvider;
    this.mapperProvider = mapperProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the suppliers in the same order.
   */
  public static ProfileRepositoryFactory create(a_2<SchoolApi> apiProvider, a_2<SessionStorage> userSessionProvider, a_2<AnnouncementMapper> studentMapperProvider, a_2<StudentDao> studentDaoProvider, a_2<ProfileMapper> mapperProvider,
      a_2<LocalStore> crashlyticsLoggerProvider) {
    return new ProfileRepositoryFactory(apiProvider, userSessionProvider, studentMapperProvider, studentDaoProvider, mapperProvider, crashlyticsLoggerProvider);
  }

  /**
   * Calls get() on each supplier in the ProfileRepository constructor's parameter order. The
   * session storage is second and the LocalStore last. Reordering the parameters without changing
   * this call would pass the wrong object or fail to compile.
   */
  public static ProfileRepository newInstance(a_2<SchoolApi> apiProvider, a_2<SessionStorage> userSessionProvider, a_2<AnnouncementMapper> studentMapperProvider, a_2<StudentDao> studentDaoProvider, a_2<ProfileMapper> mapperProvider,
      a_2<LocalStore> crashlyticsLoggerProvider) {
    return new ProfileRepository(apiProvider.get(), userSessionProvider.get(), studentMapperProvider.get(), studentDaoProvider.get(), mapperProvider.get(), crashlyticsLoggerProvider.get());
  }

  /**
   * Each call builds a separate repository from newly requested dependencies.
   */
  @Override
  public ProfileRepository get() {
    return newInstance(apiProvider, userSessionProvider, studentMapperProvider, studentDaoProvider, mapperProvider, crashlyticsLoggerProvider);
  }
}
