/*
 * Fills a MarksPageFragment's injected fields. The constructor or create keeps three providers.
 * injectMembers draws a snackbar presenter and an adapter from two of them at once, but hands over
 * the presenter provider itself, so the presenter is built later when createPresenter calls it.
 * Each static inject method sets a single field and can be used on its own.
 */
package app.marks.page;

import app.lessons.marks.presenter.MarksPresenter;
import app.lessons.marks.ui.LessonsAdapter;
import app.ui.snackbar.SnackbarPresenter;

import d.b_2;
import f.a.a_2;

/**
 * Assigns injected dependencies to the fields of {@link MarksPageFragment}.
 */
public final class MarksPageInjector
    implements b_2<MarksPageFragment> {

  private final a_2<SnackbarPresenter> snackbarDelegateProvider;
  private final a_2<LessonsAdapter> adapterProvider;
  private final a_2<MarksPresenter> presenterProvider;

  public MarksPageInjector(a_2<SnackbarPresenter> snackbarDelegateProvider,
                           a_2<LessonsAdapter> adapterProvider,
                           a_2<MarksPresenter> presenterProvider) {
    this.snackbarDelegateProvider = snackbarDelegateProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MarksPageInjector create(a_2<SnackbarPresenter> snackbarDelegateProvider,
                                         a_2<LessonsAdapter> adapterProvider,
                                         a_2<MarksPresenter> presenterProvider) {
    return new MarksPageInjector(snackbarDelegateProvider, adapterProvider, presenterProvider);
  }

  /**
   * Must run before onViewCreated and before the presenter is requested, because both read fields
   * set here.
   */
  @Override
  public void injectMembers(MarksPageFragment instance) {
    injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // Passes the provider, not a presenter, so no MarksPresenter is made at injection time.
    injectPresenterProvider(instance, presenterProvider);
  }

  @SuppressWarnings({"unchecked", "varargs"})
  public static void injectSnackbarDelegate(
       MarksPageFragment target,
       SnackbarPresenter value) {
      target.snackbarDelegate = value;
  }

  @SuppressWarnings({"unchecked", "varargs"})
  public static void injectAdapter(
       MarksPageFragment target,
       LessonsAdapter value) {
      target.adapter = value;
  }

  @SuppressWarnings({"unchecked", "varargs"})
  public static void injectPresenterProvider(
       MarksPageFragment target,
       a_2<MarksPresenter> value) {
      target.presenterProvider = value;
  }
}
