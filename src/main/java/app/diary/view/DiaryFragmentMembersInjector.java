package app.diary.view;

import androidx.fragment.app.Fragment;

import app.ui.spinner.PeriodSpinnerAdapter;
import app.ui.spinner.StudentSpinnerAdapter;
import app.ui.snackbar.SnackbarPresenter;
import app.diary.homework.adapter.HomeworkPagerAdapter;
import app.diary.homework.presenter.HomeworkPresenter;

/**
 * Static setters that write each dependency straight into the fragment's public fields. The
 * adapters, the provider and the injector must be set before use, because the fragment throws on
 * null.
 */
public final class DiaryFragmentMembersInjector implements d.b_2<DiaryFragment> {
    public static void setFragmentInjector(DiaryFragment fragment, d.c.d_2<Fragment> fragmentInjector) {
        fragment.fragmentInjector = fragmentInjector;
    }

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
