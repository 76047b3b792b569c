package app.ui.updates;

import c.c.a.d_2;
import c.c.a.g_2;
import c.c.a.k.a_2;
import c.c.a.k.b_2;

import app.students.presenter.StudentsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single presenter binding for UpdatesFragment.
 */
public class UpdatesPresenterBinders extends g_2<UpdatesFragment> {

    @Override
    public List<a_2<UpdatesFragment>> a() {
        List<a_2<UpdatesFragment>> binders = new ArrayList<>();
        binders.add(new PresenterBinding());
        return binders;
    }

    public class PresenterBinding extends a_2<UpdatesFragment> {

        public PresenterBinding() {
            // Binds under the tag "presenter" and expects a StudentsPresenter.
            super("presenter", b_2.LOCAL, null, StudentsPresenter.class);
        }

        @Override
        public d_2<?> b(UpdatesFragment object) {
            return object.getProviderPresenter();
        }

        @Override
        public void a(UpdatesFragment object, d_2 presenter) {
            // The cast fails with ClassCastException if anything other than a StudentsPresenter is
            // passed in.
            object.presenter = (StudentsPresenter) presenter;
        }
    }
}
