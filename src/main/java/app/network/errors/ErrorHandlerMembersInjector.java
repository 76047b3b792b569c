/*
 * Assigns ErrorHandler's four post-construction fields from stored a_2 providers. injectMembers
 * fills an instance that is already built. Each static inject method sets one public field, and
 * ErrorHandlerFactory.newInstance also calls them directly, so both paths end with the same four
 * fields set.
 */
package app.network.errors;

import app.api.SessionApi;
import c.e.c.auth.LogoutUseCase;
import app.navigation2.ScreenRouter;
import app.rx2.SchedulerProvider;

public final class ErrorHandlerMembersInjector implements d.b_2<ErrorHandler> {
   private final f.a.a_2<SchedulerProvider> analyticsProvider;
   private final f.a.a_2<ScreenRouter> userRepositoryProvider;
   private final f.a.a_2<SessionApi> preferencesProvider;
   private final f.a.a_2<LogoutUseCase> navigatorProvider;

   /**
    * The parameter order (analytics, userRepository, preferences, navigator) matches create's. All
    * four providers have different types, so a swapped argument fails to compile.
    */
   public ErrorHandlerMembersInjector(f.a.a_2<SchedulerProvider> analyticsProvider,
                                      f.a.a_2<ScreenRouter> userRepositoryProvider,
                                      f.a.a_2<SessionApi> preferencesProvider,
                                      f.a.a_2<LogoutUseCase> navigatorProvider) {
      this.analyticsProvider = analyticsProvider;
      this.userRepositoryProvider = userRepositoryProvider;
      this.preferencesProvider = preferencesProvider;
      this.navigatorProvider = navigatorProvider;
   }

   public static ErrorHandlerMembersInjector create(f.a.a_2<SchedulerProvider> analyticsProvider,
                                                    f.a.a_2<ScreenRouter> userRepositoryProvider,
                                                    f.a.a_2<SessionApi> preferencesProvider,
                                                    f.a.a_2<LogoutUseCase> navigatorProvider) {
      return new ErrorHandlerMembersInjector(analyticsProvider, userRepositoryProvider, preferencesProvider, navigatorProvider);
   }

   @Override
   public void injectMembers(ErrorHandler instance) {
      injectAnalytics(instance, analyticsProvider.get());
      injectUserRepository(instance, userRepositoryProvider.get());
      injectPreferences(instance, preferencesProvider.get());
      injectNavigator(instance, navigatorProvider.get());
   }

   /**
    * Plain field assignment; a null value is stored as given.
    */
   public static void injectAnalytics(ErrorHandler instance, SchedulerProvider analytics) {
      instance.analytics = analytics;
   }

   public static void injectUserRepository(ErrorHandler instance, ScreenRouter userRepository) {
      instance.userRepository = userRepository;
   }

   public static void injectPreferences(ErrorHandler instance, SessionApi preferences) {
      instance.preferences = preferences;
   }

   public static void injectNavigator(ErrorHandler instance, LogoutUseCase navigator) {
      instance.navigator = navigator;
   }
}
