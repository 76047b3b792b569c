package app.announcements.view;

import app.announcements.presenter.AnnouncementsPresenter;

import c.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares a single binding for AnnouncementsFragment, the presenter field.
 */
public class AnnouncementsFragmentBindings extends g_2<AnnouncementsFragment> {

    @Override
    public List<c.c.a.k.a_2<AnnouncementsFragment>> a() {
        List<c.c.a.k.a_2<AnnouncementsFragment>> bindings = new ArrayList<>();
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends c.c.a.k.a_2<AnnouncementsFragment> {

        public PresenterBinding() {
            // "presenter" matches the fragment's field name.
            super("presenter", c.c.a.k.b_2.LOCAL, null, AnnouncementsPresenter.class);
        }

        @Override
        public c.c.a.d_2<?> b(AnnouncementsFragment target) {
            return target.providePresenter();
        }

        @Override
        public void a(AnnouncementsFragment target, c.c.a.d_2 delegate) {
            // The cast relies on the delegate being the AnnouncementsPresenter class declared
            // above.
            target.presenter = (AnnouncementsPresenter) delegate;
        }
    }
}
