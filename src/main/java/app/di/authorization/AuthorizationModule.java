/*
 * Builds the authorization screen's collaborators from the inputs passed in: an error handler, a
 * Firebase screen tracker, a router and a snackbar presenter. The factory classes in this package
 * call these methods. Each method constructs a new object on every call, so nothing is shared
 * between calls except ErrorIgnoringHandler.INSTANCE. The nested handler is attached to the error
 * handler for AuthException.
 */
package app.di.authorization;

import app.analytics.screen.FirebaseScreenTracker;
import app.analytics.screen.ScreenTracker;
import app.api.StringResolver;
import app.error.AuthException;
import app.feature.authorization.navigation.AndroidAuthorizationRouter;
import app.network.errors.ErrorBodyParser;
import app.network.errors.ErrorHandler;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.HtmlUtils;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.terrakok.cicerone.Navigator;

public final class AuthorizationModule {

  public final ErrorHandler provideErrorMapper(ErrorBodyParser httpErrorCodeParser,
                                  StringResolver resourceRepository) {
    ErrorHandler mapper = new ErrorHandler(httpErrorCodeParser, resourceRepository);
    // The function registered for AuthException returns Unit without using the error it receives.
    // Every other error type is left to what ErrorHandler already does.
    mapper.registerHandler(AuthException.class, ErrorIgnoringHandler.INSTANCE);
    return mapper;
  }

  public final ScreenTracker provideAnalyticsTracker(FirebaseAnalytics analytics, AuthorizationActivity activity) {
    return new FirebaseScreenTracker(analytics, activity);
  }

  public final Navigator provideRouter(AuthorizationActivity activity) {
    return new AndroidAuthorizationRouter(activity, 0);
  }

  public final SnackbarPresenter provideNetworkService(AuthorizationActivity activity) {
    // The activity is passed through HtmlUtils.weakReference instead of directly to the
    // presenter.
    return new SnackbarPresenter(HtmlUtils.weakReference(activity));
  }

  /**
   * A Kotlin Lambda of arity one, as super(1) declares, so it fits where a one-argument Kotlin
   * function is expected. It holds no fields, so the single INSTANCE serves every ErrorHandler
   * built here.
   */
  public static final class ErrorIgnoringHandler extends Lambda implements Function1 {

    public static final ErrorIgnoringHandler INSTANCE = new ErrorIgnoringHandler();

    public ErrorIgnoringHandler() {
      super(1);
    }

    @Override
    public Object invoke(Object o) {
      // The cast throws ClassCastException if the argument is not a Throwable. The Unit return
      // satisfies the Function1 signature.
      ignore((Throwable) o);
      return Unit.INSTANCE;
    }

    public final void ignore(Throwable it) {
      // Errors of the registered type are intentionally swallowed.
    }
  }
}
