package app.marks.page;

import app.lessons.marks.presenter.MarksPresenter;

import c.c.a.d_2;
import c.c.a.g_2;
import c.c.a.k.a_2;
import c.c.a.k.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single binding that creates and assigns the fragment's presenter field.
 */
public class MarksPageBinder extends g_2<MarksPageFragment> {
  @Override
  public List<a_2<MarksPageFragment>> a() {
    List<a_2<MarksPageFragment>> viewBindings = new ArrayList<>();
    viewBindings.add(new MarksPageBinder.PresenterBinding());
    return viewBindings;
  }

  public class PresenterBinding extends a_2<MarksPageFragment> {
    public PresenterBinding() {
      // The tag is "presenter"; b() builds the instance and a() stores it into the fragment.
      super("presenter", b_2.LOCAL, null, MarksPresenter.class);
    }

    @Override
    public d_2<?> b(
       MarksPageFragment marksPageFragment) {
      return marksPageFragment.createPresenter();
    }

    @Override
    public void a(MarksPageFragment marksPageFragment, d_2 presenter) {
      marksPageFragment.presenter = (MarksPresenter) presenter;
    }
  }
}
