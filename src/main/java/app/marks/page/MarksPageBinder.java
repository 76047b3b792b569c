/*
 * Tells the Moxy presenter machinery how to fill MarksPageFragment.presenter. getPresenterFields
 * returns one binding for a LOCAL presenter tagged "presenter" of type MarksPresenter. Its
 * providePresenter asks the fragment to build the presenter, and its bind casts the result back
 * into the fragment's field.
 */
package app.marks.page;

import app.lessons.marks.presenter.MarksPresenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class MarksPageBinder extends PresenterBinder<MarksPageFragment> {
  @Override
  public List<PresenterField<MarksPageFragment>> getPresenterFields() {
    List<PresenterField<MarksPageFragment>> viewBindings = new ArrayList<>();
    viewBindings.add(new MarksPageBinder.PresenterBinding());
    return viewBindings;
  }

  public class PresenterBinding extends PresenterField<MarksPageFragment> {
    public PresenterBinding() {
      super("presenter", PresenterType.LOCAL, null, MarksPresenter.class);
    }

    @Override
    public MvpPresenter<?> providePresenter(
       MarksPageFragment marksPageFragment) {
      // Delegates to createPresenter, so the presenter is built from the injected provider and the
      // period name argument.
      return marksPageFragment.createPresenter();
    }

    @Override
    public void bind(MarksPageFragment marksPageFragment, MvpPresenter presenter) {
      marksPageFragment.presenter = (MarksPresenter) presenter;
    }
  }
}
