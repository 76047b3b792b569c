/*
 * Registers with the MVP library one presenter field of the fragment, named "presenter", of type
 * StudentsPresenter with LOCAL type. The library obtains an instance through providePresenter,
 * which uses the fragment's injected provider, and then stores it through bind. Injection must
 * therefore run first, because getProviderPresenter fails while the provider field is null.
 */
package app.ui.updates;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import app.students.presenter.StudentsPresenter;

import java.util.ArrayList;
import java.util.List;

public class UpdatesPresenterBinders extends PresenterBinder<UpdatesFragment> {

    @Override
    public List<PresenterField<UpdatesFragment>> getPresenterFields() {
        List<PresenterField<UpdatesFragment>> binders = new ArrayList<>();
        binders.add(new PresenterBinding());
        return binders;
    }

    public class PresenterBinding extends PresenterField<UpdatesFragment> {

        public PresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, StudentsPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(UpdatesFragment object) {
            return object.getProviderPresenter();
        }

        @Override
        public void bind(UpdatesFragment object, MvpPresenter presenter) {
            object.presenter = (StudentsPresenter) presenter;
        }
    }
}
