/*
 * Tells the MVP library how to supply MainActivity's presenter and attach it. getPresenterFields
 * returns a new one-element list on each call. Its single field gets the presenter from the
 * activity's getProviderPresenter and writes it back into the activity's presenter field.
 */
package app.feature.main.presenter;

import app.main.presentation.MainPresenter;

import com.arellomobile.mvp.PresenterBinder;

import com.tornetra.client.feature.main.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class MainPresenterModule extends PresenterBinder<MainActivity> {

    public class MainPresenterProvider extends com.arellomobile.mvp.presenter.PresenterField<MainActivity> {
        @Override // com.arellomobile.mvp.presenter.PresenterField
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(MainActivity mainActivity) {
            return mainActivity.getProviderPresenter();
        }

        public MainPresenterProvider() {
            // Registers the field under the name "presenter" as a LOCAL presenter of class
            // MainPresenter, with no explicit tag.
            super("presenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, MainPresenter.class);
        }

        @Override // com.arellomobile.mvp.presenter.PresenterField
        public void bind(MainActivity mainActivity, com.arellomobile.mvp.MvpPresenter presenter) {
            mainActivity.presenter = (MainPresenter) presenter;
        }
    }

    @Override // com.arellomobile.mvp.PresenterBinder
    public List<com.arellomobile.mvp.presenter.PresenterField<MainActivity>> getPresenterFields() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MainPresenterProvider());
        return arrayList;
    }
}
