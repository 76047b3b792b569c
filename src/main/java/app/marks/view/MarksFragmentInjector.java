/*
 * Fills MarksFragment's public dependency fields from six sources. injectMembers reads a value
 * from five of them and stores it through the static inject methods, each a single field
 * assignment that can also be called on its own. The presenter source is stored itself, not read,
 * so the fragment builds its presenter later through providePresenter. The inject methods do not
 * check their arguments, so a null leaves the field null and the fragment's accessors then reach
 * their exception branch.
 */
package app.marks.view;

import androidx.fragment.app.Fragment;

import app.ui.snackbar.SnackbarPresenter;
import app.ui.spinner.PeriodSpinnerAdapter;
import app.ui.spinner.StudentSpinnerAdapter;
import app.feature.periods.adapter.PeriodsPagerAdapter;
import app.feature.periods.presenter.PeriodsPresenter;

public final class MarksFragmentInjector implements d.b_2<MarksFragment> {
   private final f.a.a_2<SnackbarPresenter> snackbarDelegateProvider;
   private final f.a.a_2<PeriodSpinnerAdapter> periodsSpinnerAdapterProvider;
   private final f.a.a_2<StudentSpinnerAdapter> studentsSpinnerAdapterProvider;
   private final f.a.a_2<PeriodsPagerAdapter> adapterProvider;
   private final f.a.a_2<dagger.android.DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;
   /**
    * Handed to the fragment unread, unlike the other five sources.
    */
   private final f.a.a_2<PeriodsPresenter> providerPresenterProvider;

   public MarksFragmentInjector(f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                f.a.a_2<PeriodSpinnerAdapter> periodsSpinnerAdapterProvider,
                                f.a.a_2<StudentSpinnerAdapter> studentsSpinnerAdapterProvider,
                                f.a.a_2<PeriodsPagerAdapter> adapterProvider,
                                f.a.a_2<dagger.android.DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
                                f.a.a_2<PeriodsPresenter> providerPresenterProvider) {
      this.snackbarDelegateProvider = snackbarDelegateProvider;
      this.periodsSpinnerAdapterProvider = periodsSpinnerAdapterProvider;
      this.studentsSpinnerAdapterProvider = studentsSpinnerAdapterProvider;
      this.adapterProvider = adapterProvider;
      this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
      this.providerPresenterProvider = providerPresenterProvider;
   }

   /**
    * Gives the same result as calling the constructor; no source is read here.
    */
   public static MarksFragmentInjector create(f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                              f.a.a_2<PeriodSpinnerAdapter> periodsSpinnerAdapterProvider,
                                              f.a.a_2<StudentSpinnerAdapter> studentsSpinnerAdapterProvider,
                                              f.a.a_2<PeriodsPagerAdapter> adapterProvider,
                                              f.a.a_2<dagger.android.DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
                                              f.a.a_2<PeriodsPresenter> providerPresenterProvider) {
      return new MarksFragmentInjector(snackbarDelegateProvider, periodsSpinnerAdapterProvider, studentsSpinnerAdapterProvider, adapterProvider, supportFragmentInjectorProvider, providerPresenterProvider);
   }

   @Override
   public void injectMembers(MarksFragment instance) {
      // Each get() happens at injection time, so the fragment keeps the objects returned at that
      // moment; calling injectMembers again replaces them.
      injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
      injectPeriodsSpinnerAdapter(instance, periodsSpinnerAdapterProvider.get());
      injectStudentsSpinnerAdapter(instance, studentsSpinnerAdapterProvider.get());
      injectAdapter(instance, adapterProvider.get());
      injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
      // There is no get() here, so no PeriodsPresenter is built during injection. A presenter is
      // built each time the fragment's providePresenter runs, when the source makes a new one per
      // read as MarksPresenterFactory does.
      injectProviderPresenter(instance, providerPresenterProvider);
   }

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

   /**
    * The stored injector is what the fragment's androidInjector returns.
    */
   public static void injectSupportFragmentInjector(MarksFragment fragment, dagger.android.DispatchingAndroidInjector<Object> supportFragmentInjector) {
      fragment.supportFragmentInjector = supportFragmentInjector;
   }

   public static void injectProviderPresenter(MarksFragment fragment, f.a.a_2<PeriodsPresenter> providerPresenter) {
      fragment.providerPresenter = providerPresenter;
   }
}
