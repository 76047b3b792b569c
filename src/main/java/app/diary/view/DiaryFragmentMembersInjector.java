/*
 * Fills the injected fields of a DiaryFragment from six providers given at construction.
 * injectMembers calls get() on five of them and hands over the sixth, the presenter source, as is,
 * so the fragment can ask it for a new HomeworkPresenter whenever the presenter binder needs one.
 * The static setters write the public fields directly and also work on their own. None of them
 * touches the presenter field, which DiaryPresenterBinder assigns.
 */
package app.diary.view;

import androidx.fragment.app.Fragment;

import app.ui.spinner.PeriodSpinnerAdapter;
import app.ui.spinner.StudentSpinnerAdapter;
import app.ui.snackbar.SnackbarPresenter;
import app.diary.homework.adapter.HomeworkPagerAdapter;
import app.diary.homework.presenter.HomeworkPresenter;

public final class DiaryFragmentMembersInjector implements d.b_2<DiaryFragment> {
    private final f.a.a_2<dagger.android.DispatchingAndroidInjector<Object>> fragmentInjectorProvider;
    private final f.a.a_2<PeriodSpinnerAdapter> periodsSpinnerAdapterProvider;
    private final f.a.a_2<HomeworkPagerAdapter> pagerAdapterProvider;
    private final f.a.a_2<HomeworkPresenter> providerPresenterProvider;
    private final f.a.a_2<SnackbarPresenter> snackbarDelegateProvider;
    private final f.a.a_2<StudentSpinnerAdapter> studentsSpinnerAdapterProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs, so each injection
     * receives whatever the providers return at that time.
     */
    public DiaryFragmentMembersInjector(f.a.a_2<dagger.android.DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
                                        f.a.a_2<PeriodSpinnerAdapter> periodsSpinnerAdapterProvider,
                                        f.a.a_2<HomeworkPagerAdapter> pagerAdapterProvider,
                                        f.a.a_2<HomeworkPresenter> providerPresenterProvider,
                                        f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                        f.a.a_2<StudentSpinnerAdapter> studentsSpinnerAdapterProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.periodsSpinnerAdapterProvider = periodsSpinnerAdapterProvider;
        this.pagerAdapterProvider = pagerAdapterProvider;
        this.providerPresenterProvider = providerPresenterProvider;
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.studentsSpinnerAdapterProvider = studentsSpinnerAdapterProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static DiaryFragmentMembersInjector create(f.a.a_2<dagger.android.DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
                                                      f.a.a_2<PeriodSpinnerAdapter> periodsSpinnerAdapterProvider,
                                                      f.a.a_2<HomeworkPagerAdapter> pagerAdapterProvider,
                                                      f.a.a_2<HomeworkPresenter> providerPresenterProvider,
                                                      f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                                      f.a.a_2<StudentSpinnerAdapter> studentsSpinnerAdapterProvider) {
        return new DiaryFragmentMembersInjector(fragmentInjectorProvider, periodsSpinnerAdapterProvider, pagerAdapterProvider, providerPresenterProvider, snackbarDelegateProvider, studentsSpinnerAdapterProvider);
    }

    @Override
    public void injectMembers(DiaryFragment instance) {
        // Each call fetches one value per provider, so injecting the same fragment twice may hand
        // it different instances if a provider creates new ones.
        setFragmentInjector(instance, fragmentInjectorProvider.get());
        setPeriodsSpinnerAdapter(instance, periodsSpinnerAdapterProvider.get());
        setPagerAdapter(instance, pagerAdapterProvider.get());
        // The presenter source itself is passed, not its get() result, which defers presenter
        // creation to DiaryFragment.providePresenter.
        setProviderPresenter(instance, providerPresenterProvider);
        setSnackbarDelegate(instance, snackbarDelegateProvider.get());
        setStudentsSpinnerAdapter(instance, studentsSpinnerAdapterProvider.get());
    }

    public static void setFragmentInjector(DiaryFragment fragment, dagger.android.DispatchingAndroidInjector<Object> fragmentInjector) {
        fragment.fragmentInjector = fragmentInjector;
    }

    /**
     * Plain field writes; DiaryFragment reads the adapter fields in onViewCreated behind null
     * checks that end in a throw, so injection has to come before that.
     */
    public static void setPeriodsSpinnerAdapter(DiaryFragment fragment, PeriodSpinnerAdapter adapter) {
        fragment.periodsSpinnerAdapter = adapter;
    }

    public static void setPagerAdapter(DiaryFragment fragment, HomeworkPagerAdapter adapter) {
        fragment.pagerAdapter = adapter;
    }

    public static void setProviderPresenter(DiaryFragment fragment, f.a.a_2<HomeworkPresenter> providerPresenter) {
        fragment.providerPresenter = providerPresenter;
    }

    public static void setSnackbarDelegate(DiaryFragment fragment, SnackbarPresenter snackbarDelegate) {
        fragment.snackbarDelegate = snackbarDelegate;
    }

    public static void setStudentsSpinnerAdapter(DiaryFragment fragment, StudentSpinnerAdapter adapter) {
        fragment.studentsSpinnerAdapter = adapter;
    }
}
