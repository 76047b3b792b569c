package app.schedule.view;

import app.week.presenter.WeekPresenter;

import c.c.a.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers a single binding that fills ScheduleFragment's presenter field.
 */
public class PresenterBindings extends g_2<ScheduleFragment> {

    @Override
    public List<c.c.a.k.a_2<ScheduleFragment>> a() {
        List<c.c.a.k.a_2<ScheduleFragment>> bindings = new ArrayList<>();

        bindings.add(new PresenterBinding());

        return bindings;
    }

    public class PresenterBinding extends c.c.a.k.a_2<ScheduleFragment> {
        public PresenterBinding() {
            // The class passed here is WeekPresenter, which is what the cast in the setter below
            // relies on.
            super("presenter", c.c.a.k.b_2.LOCAL, null, WeekPresenter.class);
        }

        @Override
        public c.c.a.d_2<?> b(ScheduleFragment delegate) {
            // Uses the fragment's own provider, so the presenter comes from the injected
            // WeekPresenter provider.
            return delegate.providePresenter();
        }

        @Override
        public void a(ScheduleFragment delegate, c.c.a.d_2 presenter) {
            delegate.presenter = (WeekPresenter) presenter;
        }
    }
}
