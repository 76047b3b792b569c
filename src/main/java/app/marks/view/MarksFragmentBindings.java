package app.marks.view;

import app.feature.periods.presenter.PeriodsPresenter;

import java.util.ArrayList;
import java.util.List;

public class MarksFragmentBindings extends c.c.a.g_2<MarksFragment> {
   @Override
   public List<c.c.a.k.a_2<MarksFragment>> a() {
      List<c.c.a.k.a_2<MarksFragment>> fields = new ArrayList<>();
      fields.add(new MarksFragmentBindings.PresenterBinding());
      return fields;
   }

   /**
    * Single binding named "presenter" with LOCAL scope. The instance comes from the fragment's
    * providePresenter and is written back into its presenter field.
    */
   public class PresenterBinding extends c.c.a.k.a_2<MarksFragment> {
      public PresenterBinding() {
         super("presenter", c.c.a.k.b_2.LOCAL, null, PeriodsPresenter.class);
      }

      @Override
      public c.c.a.d_2<?> b(MarksFragment fragment) {
         return fragment.providePresenter();
      }

      @Override
      public void a(MarksFragment fragment, c.c.a.d_2 presenter) {
         // The cast relies on the object being the PeriodsPresenter class given in the
         // constructor.
         fragment.presenter = (PeriodsPresenter)presenter;
      }
   }
}
