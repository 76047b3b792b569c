/*
 * Supplies an ErrorHandler: get() pulls an ErrorBodyParser and a StringResolver from its providers
 * and hands them to SolreTixModule.provideCodeManager, which builds the handler and registers
 * IgnoreThrowableFunction for UnauthorizedException. Nothing is stored between calls, so each
 * get() yields a separate handler carrying that same registration.
 */
package app.solretix.di;

import app.api.StringResolver;
import app.network.errors.ErrorBodyParser;
import app.network.errors.ErrorHandler;

import d.d.c_2;
import d.d.f_2;
import f.a.a_2;

public final class CodeManagerFactory implements c_2<ErrorHandler> {
   public final SolreTixModule module;
   public final a_2<ErrorBodyParser> parserProvider;
   /**
    * Supplies the StringResolver that the module receives as its repository argument.
    */
   public final a_2<StringResolver> repositoryProvider;

   public CodeManagerFactory(SolreTixModule module, a_2<ErrorBodyParser> parserProvider, a_2<StringResolver> repositoryProvider) {
      this.module = module;
      this.parserProvider = parserProvider;
      this.repositoryProvider = repositoryProvider;
   }

   public static ErrorHandler provideCodeManager(SolreTixModule module, ErrorBodyParser codeParser, StringResolver repository) {
      ErrorHandler errorHandler = module.provideCodeManager(codeParser, repository);
      f_2.a(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
      return errorHandler;
   }

   public static CodeManagerFactory create(SolreTixModule module, a_2<ErrorBodyParser> parserProvider, a_2<StringResolver> repositoryProvider) {
      return new CodeManagerFactory(module, parserProvider, repositoryProvider);
   }

   public static ErrorHandler resolveCodeManager(SolreTixModule module, a_2<ErrorBodyParser> parserProvider, a_2<StringResolver> repositoryProvider) {
      // The parser is resolved first, then the resolver, matching the order of
      // provideCodeManager's parameters.
      return provideCodeManager(module, parserProvider.get(), repositoryProvider.get());
   }

   @Override
   public ErrorHandler get() {
      return resolveCodeManager(this.module, this.parserProvider, this.repositoryProvider);
   }
}
