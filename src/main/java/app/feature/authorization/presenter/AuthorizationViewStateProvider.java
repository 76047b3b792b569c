package app.feature.authorization.presenter;

import app.feature.authorization.view.AuthorizationViewStateImpl;
import c.c.a.f_2;
import c.c.a.j_2;
import c.c.a.l.a_2;

/**
 * Returns a new AuthorizationViewStateImpl on every call to a().
 */
public class AuthorizationViewStateProvider extends j_2 {
    @Override
    public a_2<? extends f_2> a() {
        return new AuthorizationViewStateImpl();
    }
}
