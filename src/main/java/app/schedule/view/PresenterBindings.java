/*
 * Connects ScheduleFragment's presenter field to the MVP library. getPresenterFields returns a
 * single binding, which asks the fragment to create a WeekPresenter and then writes the presenter
 * the library hands back into the fragment's public presenter field.
 */
package app.schedule.view;

import app.week.presenter.WeekPresenter;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class PresenterBindings extends PresenterBinder<ScheduleFragment> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<ScheduleFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<ScheduleFragment>> bindings = new ArrayList<>();

        bindings.add(new PresenterBinding());

        return bindings;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<ScheduleFragment> {
        public PresenterBinding() {
            // Registered under the tag "presenter" as a LOCAL presenter of class WeekPresenter,
            // with null passed for the remaining constructor argument.
            super("presenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, WeekPresenter.class);
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(ScheduleFragment delegate) {
            return delegate.providePresenter();
        }

        @Override
        public void bind(ScheduleFragment delegate, com.arellomobile.mvp.MvpPresenter presenter) {
            delegate.presenter = (WeekPresenter) presenter;
        }
    }
}
