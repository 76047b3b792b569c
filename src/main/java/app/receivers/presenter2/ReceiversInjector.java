/*
 * Fills the injectable fields of a ReceiversActivity with a snackbar presenter, a receiver list
 * adapter, a scheduler provider, a receiver presenter source and a navigator. Five holder objects
 * are stored at construction. injectMembers calls get() on four of them and hands the results to
 * the static inject methods, while the presenter holder is passed along as it is. Each static
 * method assigns one field, so it can also be called directly with a ready value.
 */
package app.receivers.presenter2;

import app.receivers.adapter.ReceiverListAdapter;
import app.receivers.presenter.ReceiverPresenter;
import app.rx2.SchedulerProvider;
import app.ui.snackbar.SnackbarPresenter;

import com.tornetra.client.feature.receivers.view.ReceiversActivity;

public final class ReceiversInjector implements d.b_2<ReceiversActivity> {

    private final f.a.a_2<SnackbarPresenter> snackbarDelegateProvider;
    private final f.a.a_2<ReceiverListAdapter> adapterReceiverProvider;
    private final f.a.a_2<SchedulerProvider> schedulersProvider;
    private final f.a.a_2<ReceiverPresenter> providerPresenterProvider;
    private final f.a.a_2<ru.terrakok.cicerone.Navigator> navigatorProvider;

    public ReceiversInjector(f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                             f.a.a_2<ReceiverListAdapter> adapterReceiverProvider,
                             f.a.a_2<SchedulerProvider> schedulersProvider,
                             f.a.a_2<ReceiverPresenter> providerPresenterProvider,
                             f.a.a_2<ru.terrakok.cicerone.Navigator> navigatorProvider) {
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.adapterReceiverProvider = adapterReceiverProvider;
        this.schedulersProvider = schedulersProvider;
        this.providerPresenterProvider = providerPresenterProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Same as the constructor. Both keep the five holders without calling get(), so nothing is
     * resolved until injectMembers runs.
     */
    public static ReceiversInjector create(f.a.a_2<SnackbarPresenter> snackbarDelegateProvider,
                                           f.a.a_2<ReceiverListAdapter> adapterReceiverProvider,
                                           f.a.a_2<SchedulerProvider> schedulersProvider,
                                           f.a.a_2<ReceiverPresenter> providerPresenterProvider,
                                           f.a.a_2<ru.terrakok.cicerone.Navigator> navigatorProvider) {
        return new ReceiversInjector(snackbarDelegateProvider, adapterReceiverProvider, schedulersProvider, providerPresenterProvider, navigatorProvider);
    }

    @Override
    public void injectMembers(ReceiversActivity instance) {
        // Each get() here is resolved at injection time, in this fixed order. If one get() throws,
        // the fields after it stay unset.
        injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
        injectReceiverAdapter(instance, adapterReceiverProvider.get());
        injectSchedulers(instance, schedulersProvider.get());
        // Unlike its neighbours, this passes the holder itself, so the activity's
        // providerPresenter field receives the holder rather than a ReceiverPresenter.
        injectProviderPresenter(instance, providerPresenterProvider);
        injectNavigator(instance, navigatorProvider.get());
    }

    /**
     * The activity is in another package, so every field these setters write has to be public on
     * ReceiversActivity.
     */
    public static void injectSnackbarDelegate(ReceiversActivity instance, SnackbarPresenter snackbarDelegate) {
        instance.snackbarDelegate = snackbarDelegate;
    }

    public static void injectReceiverAdapter(ReceiversActivity instance, ReceiverListAdapter adapter) {
        instance.adapterReceiver = adapter;
    }

    public static void injectSchedulers(ReceiversActivity instance, SchedulerProvider schedulers) {
        instance.schedulers = schedulers;
    }

    public static void injectProviderPresenter(ReceiversActivity instance, f.a.a_2<ReceiverPresenter> providerPresenter) {
        instance.providerPresenter = providerPresenter;
    }

    public static void injectNavigator(ReceiversActivity instance, ru.terrakok.cicerone.Navigator navigator) {
        instance.navigator = navigator;
    }

}
