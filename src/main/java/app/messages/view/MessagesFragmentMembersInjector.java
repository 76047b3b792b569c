/*
 * Dagger members injector for MessagesFragment: injectMembers writes each of the fragment's five
 * injected fields through a static setter. Four fields receive an instance taken from their
 * provider at injection time, while providerPresenter receives the Provider itself so the fragment
 * can build its presenter later, when the presenter binding asks for it. The static setters are
 * public and can also be called on their own.
 */
package app.messages.view;

import app.messages.pager.MessagesPagerAdapter;
import app.messages.presenter.MessagesPresenter;
import app.rx2.SchedulerProvider;
import app.ui.snackbar.SnackbarPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

public final class MessagesFragmentMembersInjector implements MembersInjector<MessagesFragment> {
    private final Provider<SnackbarPresenter> snackbarDelegateProvider;
    private final Provider<MessagesPagerAdapter> pagerAdapterProvider;
    /**
     * Supplies a SchedulerProvider, stored into the fragment field named analytics.
     */
    private final Provider<SchedulerProvider> analyticsProvider;
    private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;
    private final Provider<MessagesPresenter> providerPresenterProvider;

    /**
     * Takes one provider per injected field; create passes them on in the same order.
     */
    public MessagesFragmentMembersInjector(Provider<SnackbarPresenter> snackbarDelegateProvider,
                                           Provider<MessagesPagerAdapter> pagerAdapterProvider,
                                           Provider<SchedulerProvider> analyticsProvider,
                                           Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
                                           Provider<MessagesPresenter> providerPresenterProvider) {
        this.snackbarDelegateProvider = snackbarDelegateProvider;
        this.pagerAdapterProvider = pagerAdapterProvider;
        this.analyticsProvider = analyticsProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.providerPresenterProvider = providerPresenterProvider;
    }

    public static MessagesFragmentMembersInjector create(Provider<SnackbarPresenter> snackbarDelegateProvider,
                                                         Provider<MessagesPagerAdapter> pagerAdapterProvider,
                                                         Provider<SchedulerProvider> analyticsProvider,
                                                         Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
                                                         Provider<MessagesPresenter> providerPresenterProvider) {
        return new MessagesFragmentMembersInjector(snackbarDelegateProvider, pagerAdapterProvider, analyticsProvider, supportFragmentInjectorProvider, providerPresenterProvider);
    }

    @Override
    public void injectMembers(MessagesFragment instance) {
        // Must run before the fragment's onViewCreated, which throws if pagerAdapter is still
        // null.
        injectSnackbarDelegate(instance, snackbarDelegateProvider.get());
        // With MessagesPagerAdapterFactory behind this provider, the adapter is built from a
        // MessagesFragment's child fragment manager and Context, so the titles are null if that
        // fragment has no Context yet.
        injectPagerAdapter(instance, pagerAdapterProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        // The Provider is stored, not an instance: createPresenter calls get later, when the
        // presenter binding needs a presenter.
        injectProviderPresenter(instance, providerPresenterProvider);
    }

    public static void injectSnackbarDelegate(MessagesFragment messagesFragment, SnackbarPresenter snackbarPresenter) {
        messagesFragment.snackbarDelegate = snackbarPresenter;
    }

    public static void injectPagerAdapter(MessagesFragment messagesFragment, MessagesPagerAdapter messagesPagerAdapter) {
        messagesFragment.pagerAdapter = messagesPagerAdapter;
    }

    public static void injectAnalytics(MessagesFragment messagesFragment, SchedulerProvider schedulerProvider) {
        messagesFragment.analytics = schedulerProvider;
    }

    public static void injectSupportFragmentInjector(MessagesFragment messagesFragment, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        messagesFragment.supportFragmentInjector = dispatchingAndroidInjector;
    }

    public static void injectProviderPresenter(MessagesFragment messagesFragment, Provider<MessagesPresenter> provider) {
        messagesFragment.providerPresenter = provider;
    }
}
