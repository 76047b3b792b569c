/*
 * Tells the MVP library that ScheduleFragment has one presenter field. The library creates that
 * presenter through the fragment's createPresenter and stores it in the fragment's presenter
 * field.
 */
package schedule.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import schedule.presenter.SchedulePresenter;

import java.util.ArrayList;
import java.util.List;

public class ScheduleFragmentBinder extends PresenterBinder<ScheduleFragment> {
    @Override
    public List<PresenterField<ScheduleFragment>> getPresenterFields() {
        List<PresenterField<ScheduleFragment>> list = new ArrayList<>();
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends PresenterField<ScheduleFragment> {
        public PresenterBinding() {
            // Marked LOCAL with a null tag, so the presenter belongs to this fragment's own
            // delegate rather than being shared under a tag.
            super("presenter", PresenterType.LOCAL, null, SchedulePresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(ScheduleFragment target) {
            return target.createPresenter();
        }

        @Override
        public void bind(ScheduleFragment target, MvpPresenter presenter) {
            target.presenter = (SchedulePresenter) presenter;
        }
    }
}
