/*
 * Builds the SolreTix screen's dependencies from values the factories have already resolved:
 * AnalyticsTrackerFactory, CodeManagerFactory, ErrorHandlerFactory and RouterFactory each delegate
 * to one provide method here. Every method passes each argument to i_2.c with its parameter name
 * before constructing a new object. The module keeps no state, so one instance can serve all four
 * factories.
 */
package app.solretix.di;

import app.api.StringResolver;
import app.analytics.screen.FirebaseScreenTracker;
import app.analytics.screen.ScreenTracker;
import app.error.UnauthorizedException;
import app.feature.solretix.navigation.SolreTixNavigator;
import app.network.errors.ErrorBodyParser;
import app.network.errors.ErrorHandler;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.HtmlUtils;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import g.r.d.i_2;
import ru.terrakok.cicerone.Navigator;

public final class SolreTixModule {

  public final ErrorHandler provideCodeManager(ErrorBodyParser codeParser, StringResolver repository) {
    i_2.c(codeParser, "codeParser");
    i_2.c(repository, "repository");
    ErrorHandler errorHandler = new ErrorHandler(codeParser, repository);
    // UnauthorizedException, which a page without the sign-in's parameters raises, is ignored on
    // this screen
    errorHandler.registerHandler(UnauthorizedException.class, IgnoreThrowableFunction.INSTANCE);
    // The returned handler already carries the UnauthorizedException registration, so every
    // ErrorHandler from this module behaves the same way.
    return errorHandler;
  }

  public final ScreenTracker provideAnalyticsTracker(FirebaseAnalytics analytics, SolreTixActivity activity) {
    i_2.c(analytics, "analytics");
    i_2.c(activity, "activity");
    return new FirebaseScreenTracker(analytics, activity);
  }

  public final Navigator provideRouter(SolreTixActivity activity) {
    i_2.c(activity, "activity");
    return new SolreTixNavigator(activity, 0);
  }

  public final SnackbarPresenter provideErrorHandler(SolreTixActivity activity) {
    i_2.c(activity, "activity");
    // The activity reaches the presenter only through HtmlUtils.weakReference.
    return new SnackbarPresenter(HtmlUtils.weakReference(activity));
  }
}
