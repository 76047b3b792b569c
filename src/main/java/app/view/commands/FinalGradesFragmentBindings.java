package app.view.commands;

import c.c.a.d_2;
import c.c.a.g_2;
import c.c.a.k.a_2;
import c.c.a.k.b_2;

import finalgrades.presenter.FinalGradesPresenter;

import java.util.ArrayList;
import java.util.List;

public class FinalGradesFragmentBindings extends g_2<FinalGradesFragment> {

    @Override
    public List<a_2<FinalGradesFragment>> a() {
        List<a_2<FinalGradesFragment>> moxyBindings = new ArrayList<>();
        moxyBindings.add(new PresenterBinding());
        return moxyBindings;
    }

    /**
     * Binds the fragment's presenter field. The instance comes from target.createPresenter() and
     * is written back by a(...).
     */
    public class PresenterBinding extends a_2<FinalGradesFragment> {

        public PresenterBinding() {
            super("presenter", b_2.LOCAL, null, FinalGradesPresenter.class);
        }

        @Override
        public d_2<?> b(FinalGradesFragment target) {
            return target.createPresenter();
        }

        @Override
        public void a(FinalGradesFragment target, d_2 presenter) {
            // The cast holds because b(...) always creates the presenter through createPresenter.
            target.presenter = (FinalGradesPresenter) presenter;
        }
    }
}
