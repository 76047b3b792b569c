package finalgrades.presenter;

import c.c.a.f_2;
import c.c.a.j_2;

import app.view.commands.StudentsViewState;

public class FinalGradesPresenterFactory extends j_2 {

    /**
     * Each call returns a new StudentsViewState; no instance is shared between calls.
     */
    @Override
    public c.c.a.l.a_2<? extends f_2> a() {
        return new StudentsViewState();
    }
}
