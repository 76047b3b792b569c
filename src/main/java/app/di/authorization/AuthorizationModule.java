package app.di.authorization;

import app.analytics.screen.FirebaseScreenTracker;
import app.analytics.screen.ScreenTracker;
import app.api.StringResolver;
import app.error.AuthException;
import app.feature.authorization.navigation.AndroidAuthorizationRouter;
import app.network.errors.ErrorBodyParser;
import app.network.errors.ErrorHandler;
import app.ui.snackbar.SnackbarPresenter;
import app.util.ActivityUtils;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import g.m;
import g.r.c.l_2;
import g.r.d.j_2;
import l.a.a.d_2;

public final class AuthorizationModule {

  /**
   * Builds a new ErrorHandler on every call. AuthException is registered with a handler that does
   * nothing with the error.
   */
  public final ErrorHandler provideErrorMapper(ErrorBodyParser httpErrorCodeParser,
                                  StringResolver resourceRepository) {
    ErrorHandler mapper = new ErrorHandler(httpErrorCodeParser, resourceRepository);
    mapper.registerHandler(AuthException.class, ErrorIgnoringHandler.INSTANCE);
    return mapper;
  }

  public final ScreenTracker provideAnalyticsTracker(FirebaseAnalytics analytics, AuthorizationActivity activity) {
    return new FirebaseScreenTracker(analytics, activity);
  }

  /**
   * The 0 is passed unchanged to AndroidAuthorizationRouter, and each call creates a new router.
   */
  public final d_2 provideRouter(AuthorizationActivity activity) {
    return new AndroidAuthorizationRouter(activity, 0);
  }

  public final SnackbarPresenter provideNetworkService(AuthorizationActivity activity) {
    // The activity is passed through ActivityUtils.weakReference instead of directly to the
    // presenter.
    return new SnackbarPresenter(ActivityUtils.weakReference(activity));
  }

  /**
   * Holds no state, so the one INSTANCE is shared by every ErrorHandler this module creates.
   */
  public static final class ErrorIgnoringHandler extends j_2 implements l_2 {

    public static final ErrorIgnoringHandler INSTANCE = new ErrorIgnoringHandler();

    public ErrorIgnoringHandler() {
      super(1);
    }

    @Override
    public Object a(Object o) {
      ignore((Throwable) o);
      return m.a;
    }

    public final void ignore(Throwable it) {
      // Errors of the registered type are intentionally swallowed.
    }
  }
}
