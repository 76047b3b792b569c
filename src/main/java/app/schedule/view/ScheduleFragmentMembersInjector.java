/*
 * Injects ScheduleFragment's dependencies from six providers stored at construction. injectMembers
 * takes one value from each of five providers and assigns it through a matching static setter. For
 * the presenter it stores the provider object itself, so a WeekPresenter is obtained only when the
 * fragment's providePresenter calls get() during presenter binding. Injection has to finish before
 * onViewCreated reads the adapters and before the binding asks for a presenter.
 */
package app.schedule.view;

import androidx.fragment.app.Fragment;

import app.week.adapter.WeekPagerAdapter;
import app.week.presenter.WeekPresenter;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.spinner.PeriodSpinnerAdapter;
import app.ui.spinner.StudentSpinnerAdapter;

public final class ScheduleFragmentMembersInjector implements d.b_2<ScheduleFragment> {

    /**
     * One provider per injected fragment field, in the same order as the constructor and create
     * parameters.
     */
    private final f.a.a_2<WeekPagerAdapter> adapterProvider;
    private final f.a.a_2<StudentSpinnerAdapter> studentsSpinnerAdapterProvider;
    private final f.a.a_2<PeriodSpinnerAdapter> periodsSpinnerAdapterProvider;
    private final f.a.a_2<SnackbarPresenter> snackbarDelegateProvider;
    private final f.a.a_2<dagger.android.DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;
    private final f.a.a_2<WeekPresenter> providerPresenterProvider;

    public ScheduleFragmentMembersInjector(f.a.a_2<WeekPagerAdapter> adapterProvider,
                                           f.a.a_2<StudentSpinnerAdapter> studentsSpinnerAdapterProvider,
                                           f.a.a_2<PeriodSpinnerAdapter> periodsSpinnerAdapterProvider,
                                           f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                           f.a.a_2<dagger.android.DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
                                           f.a.a_2<WeekPresenter> providerPresenterProvider) {
        this.adapterProvider = adapterProvider;
        this.studentsSpinnerAdapterProvider = studentsSpinnerAdapterProvider;
        this.periodsSpinnerAdapterProvider = periodsSpinnerAdapterProvider;
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.providerPresenterProvider = providerPresenterProvider;
    }

    /**
     * Static factory that is equivalent to calling the constructor with the same six providers in
     * the same order.
     */
    public static ScheduleFragmentMembersInjector create(f.a.a_2<WeekPagerAdapter> adapterProvider,
                                                         f.a.a_2<StudentSpinnerAdapter> studentsSpinnerAdapterProvider,
                                                         f.a.a_2<PeriodSpinnerAdapter> periodsSpinnerAdapterProvider,
                                                         f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                                         f.a.a_2<dagger.android.DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
                                                         f.a.a_2<WeekPresenter> providerPresenterProvider) {
        return new ScheduleFragmentMembersInjector(adapterProvider, studentsSpinnerAdapterProvider, periodsSpinnerAdapterProvider, snackbarDelegateProvider, supportFragmentInjectorProvider, providerPresenterProvider);
    }

    @Override
    public void injectMembers(ScheduleFragment instance) {
        setAdapter(instance, adapterProvider.get());
        setStudentsSpinnerAdapter(instance, studentsSpinnerAdapterProvider.get());
        setPeriodsSpinnerAdapter(instance, periodsSpinnerAdapterProvider.get());
        setSnackbarDelegate(instance, snackbarDelegateProvider.get());
        setSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        // The provider is passed without calling get(), because the fragment keeps it and calls
        // get() from providePresenter when the MVP binding needs a presenter.
        setProviderPresenter(instance, providerPresenterProvider);
    }

    /**
     * Each setter writes one public field directly and checks nothing, so a null from a provider
     * reaches the fragment unchanged.
     */
    public static void setAdapter(ScheduleFragment instance, WeekPagerAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void setStudentsSpinnerAdapter(ScheduleFragment instance, StudentSpinnerAdapter studentsSpinnerAdapter) {
        instance.studentsSpinnerAdapter = studentsSpinnerAdapter;
    }

    public static void setPeriodsSpinnerAdapter(ScheduleFragment instance, PeriodSpinnerAdapter periodsSpinnerAdapter) {
        instance.periodsSpinnerAdapter = periodsSpinnerAdapter;
    }

    public static void setSnackbarDelegate(ScheduleFragment instance, SnackbarPresenter snackbarDelegate) {
        instance.snackbarDelegate = snackbarDelegate;
    }

    public static void setSupportFragmentInjector(ScheduleFragment instance, dagger.android.DispatchingAndroidInjector<Object> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    public static void setProviderPresenter(ScheduleFragment instance, f.a.a_2<WeekPresenter> providerPresenter) {
        instance.providerPresenter = providerPresenter;
    }

}
