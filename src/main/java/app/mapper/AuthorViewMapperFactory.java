/*
 * Builds AuthorViewMapper instances from a UserViewMapper provider: get() and the static
 * newInstance create a fresh mapper on every call, taking the UserViewMapper from the provider's
 * get() at that moment, while create() only wraps the provider.
 */
package app.mapper;

public final class AuthorViewMapperFactory implements d.d.c_2<AuthorViewMapper> {
  public final f.a.a_2<UserViewMapper> userViewMapperProvider;

  public AuthorViewMapperFactory(f.a.a_2<UserViewMapper> userViewMapperProvider) {
    this.userViewMapperProvider = userViewMapperProvider;
  }

  @Override
  public AuthorViewMapper get() {
    return newInstance(userViewMapperProvider);
  }

  public static AuthorViewMapperFactory create(f.a.a_2<UserViewMapper> userViewMapperProvider) {
    return new AuthorViewMapperFactory(userViewMapperProvider);
  }

  public static AuthorViewMapper newInstance(f.a.a_2<UserViewMapper> userViewMapperProvider) {
    return new AuthorViewMapper(userViewMapperProvider.get());
  }
}
