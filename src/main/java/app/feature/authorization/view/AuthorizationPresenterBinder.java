package app.feature.authorization.view;

import app.feature.authorization.presenter.AuthorizationPresenter;

import c.c.a.d_2;
import c.c.a.g_2;
import c.c.a.k.a_2;
import c.c.a.k.b_2;

import com.tornetra.client.feature.authorization.view.AuthorizationActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers a single presenter binding for AuthorizationActivity, tagged "presenter" with
 * b_2.LOCAL.
 */
public class AuthorizationPresenterBinder extends g_2<AuthorizationActivity> {

    public class AuthorizationPresenterBinding extends a_2<AuthorizationActivity> {
        public AuthorizationPresenterBinding() {
            super("presenter", b_2.LOCAL, null, AuthorizationPresenter.class);
        }

        @Override
        public d_2<?> b(AuthorizationActivity authorizationActivity) {
            return authorizationActivity.providePresenter();
        }

        @Override
        public void a(AuthorizationActivity authorizationActivity, d_2 presenter) {
            authorizationActivity.presenter = (AuthorizationPresenter) presenter;
        }
    }

    @Override
    public List<a_2<AuthorizationActivity>> a() {
        List<a_2<AuthorizationActivity>> arrayList = new ArrayList<>();
        arrayList.add(new AuthorizationPresenterBinding());
        return arrayList;
    }
}
