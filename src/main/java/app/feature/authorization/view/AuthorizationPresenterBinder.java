/*
 * Connects AuthorizationActivity to the MVP presenter mechanism. The binding asks the activity to
 * create the presenter and then writes the presenter back into the activity's presenter field.
 * getPresenterFields builds a new one-element list on each call.
 */
package app.feature.authorization.view;

import app.feature.authorization.presenter.AuthorizationPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers a single presenter binding for AuthorizationActivity, tagged "presenter" with
 * PresenterType.LOCAL.
 */
public class AuthorizationPresenterBinder extends PresenterBinder<AuthorizationActivity> {

    public class AuthorizationPresenterBinding extends PresenterField<AuthorizationActivity> {
        public AuthorizationPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, AuthorizationPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(AuthorizationActivity authorizationActivity) {
            // Creation is left to the activity's own providePresenter method.
            return authorizationActivity.providePresenter();
        }

        @Override
        public void bind(AuthorizationActivity authorizationActivity, MvpPresenter presenter) {
            // The presenter is cast to AuthorizationPresenter before it is stored in the
            // activity's presenter field.
            authorizationActivity.presenter = (AuthorizationPresenter) presenter;
        }
    }

    @Override
    public List<PresenterField<AuthorizationActivity>> getPresenterFields() {
        List<PresenterField<AuthorizationActivity>> arrayList = new ArrayList<>();
        arrayList.add(new AuthorizationPresenterBinding());
        return arrayList;
    }
}
