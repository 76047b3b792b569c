/*
 * Constructs ErrorHandler objects through the c_2 interface from six stored a_2 providers. get()
 * delegates to newInstance, which pulls the parser and string resolver for the constructor, then
 * sets the four remaining fields through ErrorHandlerMembersInjector's static setters. A new
 * handler is built on every call, so a view set on one handler is not seen by another.
 */
package app.network.errors;

import app.api.SessionApi;
import app.api.StringResolver;
import c.e.c.auth.LogoutUseCase;
import app.navigation2.ScreenRouter;
import app.rx2.SchedulerProvider;

import d.d.c_2;

import f.a.a_2;

public final class ErrorHandlerFactory implements c_2<ErrorHandler> {
   public final a_2<ErrorBodyParser> codeParserProvider;
   public final a_2<StringResolver> resourceRepositoryProvider;
   public final a_2<LogoutUseCase> navigatorProvider;
   public final a_2<SessionApi> preferencesProvider;
   public final a_2<SchedulerProvider> analyticsProvider;
   public final a_2<ScreenRouter> userRepositoryProvider;

   public static ErrorHandlerFactory create(a_2<ErrorBodyParser> codeParserProvider, a_2<StringResolver> resourceRepositoryProvider, a_2<LogoutUseCase> navigatorProvider, a_2<SessionApi> preferencesProvider, a_2<SchedulerProvider> analyticsProvider, a_2<ScreenRouter> userRepositoryProvider) {
      return new ErrorHandlerFactory(codeParserProvider, resourceRepositoryProvider, navigatorProvider, preferencesProvider, analyticsProvider, userRepositoryProvider);
   }

   /**
    * The constructor runs first and field injection second, since the setters need a built object
    * and the constructor uses only the parser and resolver. Each provider's get() is called once
    * per new handler.
    */
   public static ErrorHandler newInstance(a_2<ErrorBodyParser> codeParserProvider, a_2<StringResolver> resourceRepositoryProvider, a_2<LogoutUseCase> navigatorProvider, a_2<SessionApi> preferencesProvider, a_2<SchedulerProvider> analyticsProvider, a_2<ScreenRouter> userRepositoryProvider) {
      ErrorHandler handler = new ErrorHandler(codeParserProvider.get(), resourceRepositoryProvider.get());
      ErrorHandlerMembersInjector.injectNavigator(handler, navigatorProvider.get());
      ErrorHandlerMembersInjector.injectPreferences(handler, preferencesProvider.get());
      ErrorHandlerMembersInjector.injectAnalytics(handler, analyticsProvider.get());
      ErrorHandlerMembersInjector.injectUserRepository(handler, userRepositoryProvider.get());
      return handler;
   }

    @Override
    public ErrorHandler get() {
      // No caching: each call builds a fresh ErrorHandler with its own handler map and view
      // reference.
      return newInstance(this.codeParserProvider, this.resourceRepositoryProvider, this.navigatorProvider, this.preferencesProvider, this.analyticsProvider, this.userRepositoryProvider);
   }

   public ErrorHandlerFactory(a_2<ErrorBodyParser> codeParserProvider, a_2<StringResolver> resourceRepositoryProvider, a_2<LogoutUseCase> navigatorProvider, a_2<SessionApi> preferencesProvider, a_2<SchedulerProvider> analyticsProvider, a_2<ScreenRouter> userRepositoryProvider) {
      this.codeParserProvider = codeParserProvider;
      this.resourceRepositoryProvider = resourceRepositoryProvider;
      this.navigatorProvider = navigatorProvider;
      this.preferencesProvider = preferencesProvider;
      this.analyticsProvider = analyticsProvider;
      this.userRepositoryProvider = userRepositoryProvider;
   }
}
