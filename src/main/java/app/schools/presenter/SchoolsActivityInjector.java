/*
 * Fills the injected fields of a SchoolsActivity from five providers given at construction.
 * injectMembers resolves four of them with get() at injection time. It stores the fifth, the
 * presenter provider, unresolved, so the activity can ask it for a presenter later. Each static
 * helper writes exactly one field and can be called on its own, so the assignments do not depend
 * on each other's order.
 */
package app.schools.presenter;

import app.ui.snackbar.SnackbarPresenter;
import school.list.SchoolsAdapter;
import school.presenter.SchoolsPresenter;
import app.rx2.SchedulerProvider;

import com.tornetra.client.feature.schools.view.SchoolsActivity;

import d.MembersInjector;

import f.a.Provider;

import ru.terrakok.cicerone.Navigator;

public final class SchoolsActivityInjector implements MembersInjector<SchoolsActivity> {
  private final Provider<SnackbarPresenter> snackbarDelegateProvider;
  private final Provider<SchoolsAdapter> schoolsAdapterProvider;
  private final Provider<SchedulerProvider> schedulersProvider;
  /**
   * Never resolved here; injectMembers hands it to the activity whole.
   */
  private final Provider<SchoolsPresenter> providerPresenterProvider;
  private final Provider<Navigator> navigatorProvider;

  public SchoolsActivityInjector(Provider<SnackbarPresenter> snackbarDelegateProvider,
                                 Provider<SchoolsAdapter> schoolsAdapterProvider,
                                 Provider<SchedulerProvider> schedulersProvider,
                                 Provider<SchoolsPresenter> providerPresenterProvider,
                                 Provider<Navigator> navigatorProvider) {
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.schoolsAdapterProvider = schoolsAdapterProvider;
    this.schedulersProvider = schedulersProvider;
    this.providerPresenterProvider = providerPresenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(SchoolsActivity instance) {
    injectErrorHandler(instance, snackbarDelegateProvider.get());
    // The SchoolsAdapter goes through injectNavigator, which writes it into schoolsAdapter.
    // Likewise the Navigator goes through injectRouter into navigator, and the SnackbarPresenter
    // goes through injectErrorHandler into snackbarDelegate.
    injectNavigator(instance, schoolsAdapterProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectPresenterProvider(instance, providerPresenterProvider);
    injectRouter(instance, navigatorProvider.get());
  }

  public static void injectErrorHandler(
      SchoolsActivity instance, SnackbarPresenter errorHandler) {
    instance.snackbarDelegate = errorHandler;
  }

  public static void injectNavigator(SchoolsActivity instance, SchoolsAdapter navigator) {
    instance.schoolsAdapter = navigator;
  }

  public static void injectSchedulers(SchoolsActivity instance, SchedulerProvider schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectPresenterProvider(
      SchoolsActivity instance, Provider<SchoolsPresenter> providerPresenter) {
    instance.providerPresenter = providerPresenter;
  }

  public static void injectRouter(SchoolsActivity instance, Navigator router) {
    instance.navigator = router;
  }
}
