package school.presenter;

import c.c.a.f_2;
import c.c.a.j_2;

import app.schools.presenter.SchoolsViewProxy;

public class SchoolsScreen extends j_2 {

    @Override
    public c.c.a.l.a_2<? extends f_2> a() {
        // Each call returns a new SchoolsViewProxy.
        return new SchoolsViewProxy();
    }
}
