package schedule.view;

import app.ui.snackbar.SnackbarPresenter;
import app.schedule.appointment.AppointmentScheduleAdapter;
import schedule.presenter.SchedulePresenter;

import javax.inject.Provider;

/**
 * Writes straight into the fragment's public fields. presenterProvider must be set before the
 * binder calls createPresenter.
 */
public final class ScheduleFragmentMembersInjector implements d.b_2<ScheduleFragment> {
    public static void injectPresenterProvider(ScheduleFragment instance, Provider<SchedulePresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }

    public static void injectAdapter(ScheduleFragment instance, AppointmentScheduleAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectSnackbarDelegate(ScheduleFragment instance, SnackbarPresenter snackbarDelegate) {
        instance.snackbarDelegate = snackbarDelegate;
    }
}
