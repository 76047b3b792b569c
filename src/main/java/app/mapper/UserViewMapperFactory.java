/*
 * Shared singleton factory whose get() and createUserViewMapper() each return a new
 * UserViewMapper, so callers never share a mapper through it.
 */
package app.mapper;

public final class UserViewMapperFactory implements d.d.c_2<UserViewMapper> {
  public static final UserViewMapperFactory INSTANCE = new UserViewMapperFactory();

  @Override
  public UserViewMapper get() {
    return createUserViewMapper();
  }

  public static UserViewMapperFactory getInstance() {
      return INSTANCE;
  }

  public static UserViewMapper createUserViewMapper() {
    return new UserViewMapper();
  }
}
