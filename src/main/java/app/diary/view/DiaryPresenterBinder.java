/*
 * Declares DiaryFragment's single presenter field, named "presenter", with LOCAL type and class
 * HomeworkPresenter. New instances come from the fragment's providePresenter, and bind writes the
 * chosen instance straight into the fragment's public presenter field.
 */
package app.diary.view;

import com.arellomobile.mvp.PresenterBinder;

import app.diary.homework.presenter.HomeworkPresenter;

import java.util.ArrayList;
import java.util.List;

public class DiaryPresenterBinder extends PresenterBinder<DiaryFragment> {
    @Override
    public List<com.arellomobile.mvp.presenter.PresenterField<DiaryFragment>> getPresenterFields() {
        List<com.arellomobile.mvp.presenter.PresenterField<DiaryFragment>> presenters = new ArrayList<>();
        presenters.add(new PresenterProvider());
        return presenters;
    }

    public class PresenterProvider extends com.arellomobile.mvp.presenter.PresenterField<DiaryFragment> {

        public PresenterProvider() {
            // The name string matches the fragment field that bind writes.
            super("presenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, HomeworkPresenter.class);
        }

        @Override
        public com.arellomobile.mvp.MvpPresenter<?> providePresenter(DiaryFragment fragment) {
            return fragment.providePresenter();
        }

        @Override
        public void bind(DiaryFragment fragment, com.arellomobile.mvp.MvpPresenter presenter) {
            fragment.presenter = (HomeworkPresenter) presenter;
        }
    }
}
