package app.marks.view;

import androidx.fragment.app.Fragment;

import app.ui.snackbar.SnackbarPresenter;
import app.ui.spinner.PeriodSpinnerAdapter;
import app.ui.spinner.StudentSpinnerAdapter;
import app.feature.periods.adapter.PeriodsPagerAdapter;
import app.feature.periods.presenter.PeriodsPresenter;

/**
 * Static setters that fill the fragment's public fields. The fragment throws when it uses any of
 * these fields while still null, so they must be set before its view is created.
 */
public final class MarksFragmentInjector implements d.b_2<MarksFragment> {
   public static void injectSnackbarDelegate(MarksFragment fragment, SnackbarPresenter snackbarDelegate) {
      fragment.snackbarDelegate = snackbarDelegate;
   }

   public static void injectPeriodsSpinnerAdapter(MarksFragment fragment, PeriodSpinnerAdapter periodsSpinnerAdapter) {
      fragment.periodsSpinnerAdapter = periodsSpinnerAdapter;
   }

   public static void injectStudentsSpinnerAdapter(MarksFragment fragment, StudentSpinnerAdapter studentsSpinnerAdapter) {
      fragment.studentsSpinnerAdapter = studentsSpinnerAdapter;
   }

   public static void injectAdapter(MarksFragment fragment, PeriodsPagerAdapter adapter) {
      fragment.adapter = adapter;
   }

   public static void injectSupportFragmentInjector(MarksFragment fragment, d.c.d_2<Fragment> supportFragmentInjector) {
      fragment.supportFragmentInjector = supportFragmentInjector;
   }

   /**
    * Only the provider is set here. The presenter field itself is assigned through
    * MarksFragmentBindings.
    */
   public static void injectProviderPresenter(MarksFragment fragment, f.a.a_2<PeriodsPresenter> providerPresenter) {
      fragment.providerPresenter = providerPresenter;
   }
}
