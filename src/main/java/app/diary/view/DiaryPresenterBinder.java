package app.diary.view;

import c.c.a.g_2;

import app.diary.homework.presenter.HomeworkPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds DiaryFragment to a single presenter; the list returned here always holds exactly one
 * entry.
 */
public class DiaryPresenterBinder extends g_2<DiaryFragment> {
    @Override
    public List<c.c.a.k.a_2<DiaryFragment>> a() {
        List<c.c.a.k.a_2<DiaryFragment>> presenters = new ArrayList<>();
        presenters.add(new PresenterProvider());
        return presenters;
    }

    public class PresenterProvider extends c.c.a.k.a_2<DiaryFragment> {

        public PresenterProvider() {
            // The tag "presenter" and HomeworkPresenter.class identify this binding; the instance
            // itself comes from the fragment's providePresenter.
            super("presenter", c.c.a.k.b_2.LOCAL, null, HomeworkPresenter.class);
        }

        @Override
        public c.c.a.d_2<?> b(DiaryFragment fragment) {
            return fragment.providePresenter();
        }

        @Override
        public void a(DiaryFragment fragment, c.c.a.d_2 presenter) {
            // The cast must match the class passed to super; a presenter of any other type fails
            // here with ClassCastException.
            fragment.presenter = (HomeworkPresenter) presenter;
        }
    }
}
