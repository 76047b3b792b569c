/*
 * Fills the fragment's three injected fields. The presenter is given as its provider, so no
 * presenter is built at injection time. The adapter and the snackbar delegate are each fetched
 * once and stored as instances. injectMembers must run before the binder calls createPresenter and
 * before onViewCreated, since both read fields set here.
 */
package schedule.view;

import app.ui.snackbar.SnackbarPresenter;
import app.schedule.appointment.AppointmentScheduleAdapter;
import schedule.presenter.SchedulePresenter;

import javax.inject.Provider;

public final class ScheduleFragmentMembersInjector implements d.b_2<ScheduleFragment> {
    private final Provider<SchedulePresenter> presenterProvider;
    private final Provider<AppointmentScheduleAdapter> adapterProvider;
    private final Provider<SnackbarPresenter> snackbarDelegateProvider;

    public ScheduleFragmentMembersInjector(Provider<SchedulePresenter> presenterProvider,
                                           Provider<AppointmentScheduleAdapter> adapterProvider,
                                           Provider<SnackbarPresenter> snackbarDelegateProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.snackbarDelegateProvider = snackbarDelegateProvider;
    }

    public static ScheduleFragmentMembersInjector create(Provider<SchedulePresenter> presenterProvider,
                                                         Provider<AppointmentScheduleAdapter> adapterProvider,
                                                         Provider<SnackbarPresenter> snackbarDelegateProvider) {
        return new ScheduleFragmentMembersInjector(presenterProvider, adapterProvider, snackbarDelegateProvider);
    }

    @Override
    public void injectMembers(ScheduleFragment instance) {
        // Passing the provider itself defers presenter creation until createPresenter calls get.
        injectPresenterProvider(instance, presenterProvider);
        // One get per injection: injecting the same fragment again replaces its adapter and
        // snackbar with whatever the providers return next.
        injectAdapter(instance, adapterProvider.get());
        injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
    }

    /**
     * Static setters let callers set a single field without building an injector.
     */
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
