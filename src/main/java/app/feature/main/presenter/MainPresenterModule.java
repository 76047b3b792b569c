package app.feature.main.presenter;

import app.main.presentation.MainPresenter;

import c.c.a.g_2;

import com.tornetra.client.feature.main.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the presenter bindings for MainActivity. There is exactly one, and it fills the activity's
 * presenter field.
 */
public class MainPresenterModule extends g_2<MainActivity> {

    public class MainPresenterProvider extends c.c.a.k.a_2<MainActivity> {
        @Override // c.c.a.k.a_2
        public c.c.a.d_2<?> b(MainActivity mainActivity) {
            return mainActivity.getProviderPresenter();
        }

        public MainPresenterProvider() {
            // The tag "presenter" and MainPresenter.class identify this binding. The instance
            // itself comes from the activity's getProviderPresenter.
            super("presenter", c.c.a.k.b_2.LOCAL, null, MainPresenter.class);
        }

        @Override // c.c.a.k.a_2
        public void a(MainActivity mainActivity, c.c.a.d_2 presenter) {
            // The cast is unchecked, so the value handed in must be a MainPresenter.
            mainActivity.presenter = (MainPresenter) presenter;
        }
    }

    @Override // c.c.a.g_2
    public List<c.c.a.k.a_2<MainActivity>> a() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MainPresenterProvider());
        return arrayList;
    }
}
