/*
 * Builds UserSubGroupViewMapper instances: get() and newInstance call get() on the held
 * userViewMapperProvider and pass the UserViewMapper to the constructor, so each call yields a new
 * mapper. create() wraps the given object in a new factory.
 */
package app.mapper;

import d.d.c_2;
import f.a.a_2;

public final class UserSubGroupViewMapperFactory implements c_2<UserSubGroupViewMapper> {
  public final a_2<UserViewMapper> userViewMapperProvider;

  public UserSubGroupViewMapperFactory(final a_2<UserViewMapper> userViewMapperProvider) {
    this.userViewMapperProvider = userViewMapperProvider;
  }

  @Override
  public UserSubGroupViewMapper get() {
    return newInstance(userViewMapperProvider);
  }

  public static UserSubGroupViewMapperFactory create(
      final a_2<UserViewMapper> userViewMapperProvider) {
    return new UserSubGroupViewMapperFactory(userViewMapperProvider);
  }

  public static UserSubGroupViewMapper newInstance(
      final a_2<UserViewMapper> userViewMapperProvider) {
    return new UserSubGroupViewMapper(userViewMapperProvider.get());
  }
}
