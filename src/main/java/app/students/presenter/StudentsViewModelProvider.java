package app.students.presenter;

import app.ui.updates.PageViewState;

import c.c.a.f_2;
import c.c.a.j_2;
import c.c.a.l.a_2;

/**
 * Returns a new PageViewState on every call. No instance is shared.
 */
public class StudentsViewModelProvider extends j_2 {
  @Override
  public a_2<? extends f_2> a() {
    return new PageViewState();
  }
}
