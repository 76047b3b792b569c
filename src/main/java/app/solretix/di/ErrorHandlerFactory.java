/*
 * Supplies a SnackbarPresenter, not an ErrorHandler: get() reads the activity from its provider,
 * and SolreTixModule.provideErrorHandler builds the presenter around HtmlUtils.weakReference of
 * that activity. A new presenter is made on each get(), with no caching between calls.
 */
package app.solretix.di;

import app.ui.snackbar.SnackbarPresenter;

import com.tornetra.client.feature.solretix.view.SolreTixActivity;

import d.d.c_2;
import d.d.f_2;
import f.a.a_2;

public final class ErrorHandlerFactory implements c_2<SnackbarPresenter> {
  public final SolreTixModule module;
  public final a_2<SolreTixActivity> activityProvider;

  public ErrorHandlerFactory(SolreTixModule module, a_2<SolreTixActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static SnackbarPresenter provideErrorHandler(SolreTixModule module, SolreTixActivity activity) {
    SnackbarPresenter errorHandler = module.provideErrorHandler(activity);
    f_2.a(errorHandler, "Cannot return null from a non-@Nullable @Provides method");
    return errorHandler;
  }

  public static ErrorHandlerFactory create(SolreTixModule module, a_2<SolreTixActivity> activityProvider) {
    return new ErrorHandlerFactory(module, activityProvider);
  }

  public static SnackbarPresenter resolveErrorHandler(SolreTixModule module, a_2<SolreTixActivity> activityProvider) {
    // The activity is fetched from the provider at resolve time, so the presenter is tied to
    // whichever activity the provider returns at that moment.
    return provideErrorHandler(module, activityProvider.get());
  }

  @Override
  public SnackbarPresenter get() {
    return resolveErrorHandler(module, activityProvider);
  }
}
