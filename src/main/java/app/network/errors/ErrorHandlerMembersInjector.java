package app.network.errors;

import app.api.SessionApi;
import c.e.c.auth.LogoutUseCase;
import app.navigation2.ScreenRouter;
import app.rx2.SchedulerProvider;

/**
 * Assigns the four public fields directly. Each call overwrites any earlier value and stores
 * exactly what it is given.
 */
public final class ErrorHandlerMembersInjector implements d.b_2<ErrorHandler> {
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
