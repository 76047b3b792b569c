/*
 * Builds AuthGosRepository instances for dependency injection. create wraps a provider of the
 * parsing delegate, and every get call asks that provider afresh before building a new repository,
 * so no repository is cached here.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthGosRepositoryFactory implements Factory<AuthGosRepository> {
  public final Provider<ParseAuthGosDelegate> parseAuthGosDelegateProvider;

  public AuthGosRepositoryFactory(Provider<ParseAuthGosDelegate> parseAuthGosDelegateProvider) {
    this.parseAuthGosDelegateProvider = parseAuthGosDelegateProvider;
  }

  @Override
  public AuthGosRepository get() {
    return newInstance(parseAuthGosDelegateProvider);
  }

  public static AuthGosRepositoryFactory create(
      Provider<ParseAuthGosDelegate> parseAuthGosDelegateProvider) {
    return new AuthGosRepositoryFactory(parseAuthGosDelegateProvider);
  }

  public static AuthGosRepository newInstance(
      Provider<ParseAuthGosDelegate> parseAuthGosDelegateProvider) {
    return new AuthGosRepository(parseAuthGosDelegateProvider.get());
  }
}
