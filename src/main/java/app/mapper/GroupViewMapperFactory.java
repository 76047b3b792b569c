/*
 * Builds GroupViewMapper instances from two held objects, one giving a UserViewMapper and one a
 * UserSubGroupViewMapper. get() and newInstance call get() on both, in that order, and pass the
 * results to the constructor, so each call makes a new GroupViewMapper. create() wraps the two
 * objects in a new factory.
 */
package app.mapper;

import d.d.c_2;
import f.a.a_2;

public final class GroupViewMapperFactory implements c_2<GroupViewMapper> {
  public final a_2<UserViewMapper> userViewMapperProvider;

  public final a_2<UserSubGroupViewMapper> userSubGroupViewMapperProvider;

  public GroupViewMapperFactory(final a_2<UserViewMapper> userViewMapperProvider,
      final a_2<UserSubGroupViewMapper> userSubGroupViewMapperProvider) {
    this.userViewMapperProvider = userViewMapperProvider;
    this.userSubGroupViewMapperProvider = userSubGroupViewMapperProvider;
  }

  @Override
  public GroupViewMapper get() {
    return newInstance(userViewMapperProvider, userSubGroupViewMapperProvider);
  }

  public static GroupViewMapperFactory create(final a_2<UserViewMapper> userViewMapperProvider,
      final a_2<UserSubGroupViewMapper> userSubGroupViewMapperProvider) {
    return new GroupViewMapperFactory(userViewMapperProvider, userSubGroupViewMapperProvider);
  }

  public static GroupViewMapper newInstance(final a_2<UserViewMapper> userViewMapperProvider,
      final a_2<UserSubGroupViewMapper> userSubGroupViewMapperProvider) {
    return new GroupViewMapper(userViewMapperProvider.get(), userSubGroupViewMapperProvider.get());
  }
}
