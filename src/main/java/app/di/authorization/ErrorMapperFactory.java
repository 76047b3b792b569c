/*
 * Supplies the authorization screen's ErrorHandler by delegating to
 * AuthorizationModule.provideErrorMapper. get passes the module and both a_2 fields to
 * provideInstance, which calls get on each a_2 to obtain the parser and string resolver.
 * proxyProvideErrorMapper then passes the built handler to f_2.a before returning it. Every get
 * call yields a new ErrorHandler with the AuthException handler registered.
 */
package app.di.authorization;

import app.api.StringResolver;
import app.network.errors.ErrorBodyParser;
import app.network.errors.ErrorHandler;

import d.d.c_2;
import d.d.f_2;
import f.a.a_2;

public final class ErrorMapperFactory implements c_2<ErrorHandler> {
  public final AuthorizationModule module;
  public final a_2<ErrorBodyParser> parserProvider;
  public final a_2<StringResolver> resourceProvider;

  public ErrorMapperFactory(
      AuthorizationModule module,
      a_2<ErrorBodyParser> parserProvider,
      a_2<StringResolver> resourceProvider) {
    this.module = module;
    this.parserProvider = parserProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ErrorHandler get() {
    return provideInstance(module, parserProvider, resourceProvider);
  }

  public static ErrorHandler provideInstance(
      AuthorizationModule module,
      a_2<ErrorBodyParser> parserProvider,
      a_2<StringResolver> resourceProvider) {
    return proxyProvideErrorMapper(module, parserProvider.get(), resourceProvider.get());
  }

  public static ErrorMapperFactory create(
      AuthorizationModule module,
      a_2<ErrorBodyParser> parserProvider,
      a_2<StringResolver> resourceProvider) {
    return new ErrorMapperFactory(module, parserProvider, resourceProvider);
  }

  /**
   * Static so callers that already hold the parser and resolver can build the handler without any
   * a_2 fields.
   */
  public static ErrorHandler proxyProvideErrorMapper(AuthorizationModule instance,
      ErrorBodyParser httpErrorCodeParser, StringResolver resourceRepository) {
    ErrorHandler errorHandler = instance.provideErrorMapper(httpErrorCodeParser, resourceRepository);
    f_2.a(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
    return errorHandler;
  }
}
