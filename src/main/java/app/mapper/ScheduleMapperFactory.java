/*
 * Builds ThreadViewMapper instances: get() and newInstance call get() on viewMapperProvider and
 * then subGroupProvider, and pass the UserViewMapper and FileViewMapper they give to the
 * ThreadViewMapper constructor in that order. Each call yields a new mapper, and create() wraps
 * the two objects in a new factory.
 */
package app.mapper;

import d.d.c_2;
import f.a.a_2;

public final class ScheduleMapperFactory implements c_2<ThreadViewMapper> {
  public final a_2<UserViewMapper> viewMapperProvider;

  public final a_2<FileViewMapper> subGroupProvider;

  public ScheduleMapperFactory(a_2<UserViewMapper> viewMapperProvider,
      a_2<FileViewMapper> subGroupProvider) {
    this.viewMapperProvider = viewMapperProvider;
    this.subGroupProvider = subGroupProvider;
  }

  @Override
  public ThreadViewMapper get() {
    return newInstance(viewMapperProvider, subGroupProvider);
  }

  public static ScheduleMapperFactory create(a_2<UserViewMapper> viewMapperProvider,
      a_2<FileViewMapper> subGroupProvider) {
    return new ScheduleMapperFactory(viewMapperProvider, subGroupProvider);
  }

  public static ThreadViewMapper newInstance(a_2<UserViewMapper> viewMapperProvider,
      a_2<FileViewMapper> subGroupProvider) {
    return new ThreadViewMapper(viewMapperProvider.get(), subGroupProvider.get());
  }
}
