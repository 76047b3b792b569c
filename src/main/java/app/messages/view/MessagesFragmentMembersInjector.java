package app.messages.view;

import app.messages.pager.MessagesPagerAdapter;
import app.messages.presenter.MessagesPresenter;
import app.rx2.SchedulerProvider;
import app.ui.snackbar.SnackbarPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

/**
 * Dagger field injection. It must run before the presenter is created and before onViewCreated,
 * because those read providerPresenter and pagerAdapter.
 */
public final class MessagesFragmentMembersInjector implements MembersInjector<MessagesFragment> {
    public static void injectSnackbarDelegate(MessagesFragment messagesFragment, SnackbarPresenter snackbarPresenter) {
        messagesFragment.snackbarDelegate = snackbarPresenter;
    }

    public static void injectPagerAdapter(MessagesFragment messagesFragment, MessagesPagerAdapter messagesPagerAdapter) {
        messagesFragment.pagerAdapter = messagesPagerAdapter;
    }

    /**
     * The analytics field is typed as SchedulerProvider and receives that value.
     */
    public static void injectAnalytics(MessagesFragment messagesFragment, SchedulerProvider schedulerProvider) {
        messagesFragment.analytics = schedulerProvider;
    }

    /**
     * The child message-list fragments are injected through this dispatcher.
     */
    public static void injectSupportFragmentInjector(MessagesFragment messagesFragment, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        messagesFragment.supportFragmentInjector = dispatchingAndroidInjector;
    }

    public static void injectProviderPresenter(MessagesFragment messagesFragment, Provider<MessagesPresenter> provider) {
        messagesFragment.providerPresenter = provider;
    }
}
