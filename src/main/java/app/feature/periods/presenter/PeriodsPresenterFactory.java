package app.feature.periods.presenter;

import app.marks.view.MarksViewState;

import c.c.a.f_2;
import c.c.a.j_2;

/**
 * Every a() call returns a new MarksViewState, so nothing is shared between calls.
 */
public class PeriodsPresenterFactory extends j_2 {
    @Override // c.c.a.j_2
    public c.c.a.l.a_2<? extends f_2> a() {
        return new MarksViewState();
    }
}
