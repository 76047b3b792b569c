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

  /**
   * The provider is stored rather than a presenter, because createPresenter calls get() and then
   * sets the query from the arguments.
   */
  @SuppressWarnings({"unchecked", "varargs"})
  public static void injectPresenterProvider(
       MarksPageFragment target,
       a_2<MarksPresenter> value) {
      target.presenterProvider = value;
  }
}
