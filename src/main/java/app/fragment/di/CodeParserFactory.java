/*
 * Builds the ErrorHandler used in the fragment scope. get() passes the module and the two stored
 * a_2 fields to provideInstance, which takes one ErrorBodyParser and one StringResolver from them
 * through get(). proxyProvideCodeParser then hands both to FragmentModule.provideCodeParser, so
 * the handler it returns already carries the NetworkException handler registered there. The module
 * method constructs a new ErrorHandler on every call, so each get() yields a different handler.
 * create is a static equivalent of the constructor.
 */
package app.fragment.di;

import app.api.StringResolver;
import app.network.errors.ErrorBodyParser;
import app.network.errors.ErrorHandler;

import d.d.c_2;
import d.d.f_2;

import f.a.a_2;

public final class CodeParserFactory implements c_2<ErrorHandler> {
  public final FragmentModule module;

  public final a_2<ErrorBodyParser> codeParserProvider;

  public final a_2<StringResolver> resourceRepositoryProvider;

  public CodeParserFactory(
      FragmentModule module,
      a_2<ErrorBodyParser> codeParserProvider,
      a_2<StringResolver> resourceRepositoryProvider) {
    this.module = module;
    this.codeParserProvider = codeParserProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public ErrorHandler get() {
    return provideInstance(module, codeParserProvider, resourceRepositoryProvider);
  }

  public static ErrorHandler provideInstance(
      FragmentModule module,
      a_2<ErrorBodyParser> codeParserProvider,
      a_2<StringResolver> resourceRepositoryProvider) {
    // The two get() calls run in argument order, the parser first and the resolver second.
    return proxyProvideCodeParser(
        module, codeParserProvider.get(), resourceRepositoryProvider.get());
  }

  public static CodeParserFactory create(
      FragmentModule module,
      a_2<ErrorBodyParser> codeParserProvider,
      a_2<StringResolver> resourceRepositoryProvider) {
    return new CodeParserFactory(module, codeParserProvider, resourceRepositoryProvider);
  }

  public static ErrorHandler proxyProvideCodeParser(
      FragmentModule instance, ErrorBodyParser codeParser, StringResolver resourceRepository) {
    // The handler comes from a constructor call inside the module method, so it is not null when
    // it reaches the check below.
    ErrorHandler errorHandler = instance.provideCodeParser(codeParser, resourceRepository);
    f_2.a(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
    return errorHandler;
  }
}
