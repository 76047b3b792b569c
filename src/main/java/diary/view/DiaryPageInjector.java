/*
 * Tells the MVP library how to create and attach the fragment's presenter. It declares a single
 * binding for the field named presenter, of type DiaryPresenter, with local scope and no tag. The
 * library calls providePresenter, which delegates to createPresenter, and then calls bind to store
 * the result in the fragment.
 */
package diary.view;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import app.diary.presenter.DiaryPresenter;

import java.util.ArrayList;
import java.util.List;

public class DiaryPageInjector extends PresenterBinder<DiaryPageFragment>
{

    @Override
    public List<PresenterField<DiaryPageFragment>> getPresenterFields()
    {
        List<PresenterField<DiaryPageFragment>> bindings = new ArrayList();
        bindings.add(new DiaryPageInjector.PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends PresenterField<DiaryPageFragment>
    {

        public PresenterBinding()
        {
            super("presenter", PresenterType.LOCAL, (String)null, DiaryPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(DiaryPageFragment target)
        {
            return target.createPresenter();
        }

        @Override
        public void bind(DiaryPageFragment target, MvpPresenter presenter)
        {
            target.presenter = (DiaryPresenter)presenter;
        }
    }
}
