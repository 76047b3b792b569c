/*
 * Tells the MVP library how the fragment gets its presenter. It registers a single PresenterField
 * for the fragment's presenter field, of LOCAL type with a null tag; its providePresenter asks the
 * fragment's createPresenter, and its bind stores the result in that field.
 */
package app.view.commands;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import finalgrades.presenter.FinalGradesPresenter;

import java.util.ArrayList;
import java.util.List;

public class FinalGradesFragmentBindings extends PresenterBinder<FinalGradesFragment> {

    @Override
    public List<PresenterField<FinalGradesFragment>> getPresenterFields() {
        List<PresenterField<FinalGradesFragment>> moxyBindings = new ArrayList<>();
        moxyBindings.add(new PresenterBinding());
        return moxyBindings;
    }

    public class PresenterBinding extends PresenterField<FinalGradesFragment> {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, FinalGradesPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(FinalGradesFragment target) {
            return target.createPresenter();
        }

        @Override
        public void bind(FinalGradesFragment target, MvpPresenter presenter) {
            // The cast holds for presenters made by providePresenter, which all come from
            // createPresenter.
            target.presenter = (FinalGradesPresenter) presenter;
        }
    }
}
