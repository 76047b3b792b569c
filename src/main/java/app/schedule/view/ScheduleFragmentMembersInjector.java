package app.schedule.view;

import androidx.fragment.app.Fragment;

import app.week.adapter.WeekPagerAdapter;
import app.week.presenter.WeekPresenter;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.spinner.PeriodSpinnerAdapter;
import app.ui.spinner.StudentSpinnerAdapter;

/**
 * Each setter writes one dependency straight into the fragment's public field. The fragment checks
 * these fields for null when it uses them, so every setter has to run before the view is created.
 */
public final class ScheduleFragmentMembersInjector implements d.b_2<ScheduleFragment> {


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

    public static void setSupportFragmentInjector(ScheduleFragment instance, d.c.d_2<Fragment> supportFragmentInjector) {
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    /**
     * This provider feeds providePresenter, which PresenterBindings calls.
     */
    public static void setProviderPresenter(ScheduleFragment instance, f.a.a_2<WeekPresenter> providerPresenter) {
        instance.providerPresenter = providerPresenter;
    }

}
