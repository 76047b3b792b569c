/*
 * Tells the MVP library the fragment has one presenter field, named "presenter", of LOCAL type for
 * AnnouncementsPresenter. The library gets the instance from the fragment's providePresenter and
 * passes it back through bind. bind casts it and stores it in the fragment's presenter field,
 * which the fragment's click, load-more and retry handlers read.
 */
package app.announcements.view;

import app.announcements.presenter.AnnouncementsPresenter;

import com.arellomobile.mvp.PresenterBinder;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementsFragmentBindings extends PresenterBinder<AnnouncementsFragment> {

    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<AnnouncementsFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<AnnouncementsFragment>> bindings = new ArrayList<>();
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<AnnouncementsFragment> {

        public PresenterBinding() {
            super("presenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, AnnouncementsPresenter.class);
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(AnnouncementsFragment target) {
            return target.providePresenter();
        }

        @Override
        public void bind(AnnouncementsFragment target, com.arellomobile.mvp.MvpPresenter delegate) {
            target.presenter = (AnnouncementsPresenter) delegate;
        }
    }
}
