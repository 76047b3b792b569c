package app.receivers.presenter2;

import app.receivers.adapter.ReceiverListAdapter;
import app.receivers.presenter.ReceiverPresenter;
import app.rx2.SchedulerProvider;
import app.ui.snackbar.SnackbarPresenter;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;

/**
 * Static setters that write straight into ReceiversActivity fields. Nothing is checked, so a null
 * argument is stored as is.
 */
public final class ReceiversInjector implements d.b_2<ReceiversActivity> {

    public static void injectSnackbarDelegate(ReceiversActivity instance, SnackbarPresenter snackbarDelegate) {
        instance.snackbarDelegate = snackbarDelegate;
    }

    public static void injectReceiverAdapter(ReceiversActivity instance, ReceiverListAdapter adapter) {
        instance.adapterReceiver = adapter;
    }

    public static void injectSchedulers(ReceiversActivity instance, SchedulerProvider schedulers) {
        instance.schedulers = schedulers;
    }

    /**
     * Stores the provider itself, not a presenter, so each presenter is obtained from it later.
     */
    public static void injectProviderPresenter(ReceiversActivity instance, f.a.a_2<ReceiverPresenter> providerPresenter) {
        instance.providerPresenter = providerPresenter;
    }

    public static void injectNavigator(ReceiversActivity instance, l.a.a.d_2 navigator) {
        instance.navigator = navigator;
    }

}
