/*
 * Tells the MVP library how MarksFragment gets its presenter: there is one field, named presenter,
 * which the fragment's own providePresenter creates and bind assigns back.
 */
package app.marks.view;

import app.feature.periods.presenter.PeriodsPresenter;

import java.util.ArrayList;
import java.util.List;

public class MarksFragmentBindings extends com.arellomobile.mvp.PresenterBinder<MarksFragment> {
   @Override
   public List<com.arellomobile.mvp.presenter.PresenterField<MarksFragment>> getPresenterFields() {
      List<com.arellomobile.mvp.presenter.PresenterField<MarksFragment>> fields = new ArrayList<>();
      fields.add(new MarksFragmentBindings.PresenterBinding());
      return fields;
   }

   public class PresenterBinding extends com.arellomobile.mvp.presenter.PresenterField<MarksFragment> {
      public PresenterBinding() {
         super("presenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, PeriodsPresenter.class);
      }

      @Override
      public com.arellomobile.mvp.MvpPresenter<?> providePresenter(MarksFragment fragment) {
         // Each call goes through the fragment's providerPresenter, so it yields a newly built
         // presenter whenever that source is a MarksPresenterFactory.
         return fragment.providePresenter();
      }

      @Override
      public void bind(MarksFragment fragment, com.arellomobile.mvp.MvpPresenter presenter) {
         fragment.presenter = (PeriodsPresenter)presenter;
      }
   }
}
