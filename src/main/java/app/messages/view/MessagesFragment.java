/*
 * Fragment for the messages screen: a tab layout over a two-page ViewPager of income and outcome
 * message lists, plus a floating button that asks the presenter to open the send-message screen.
 * Its fields are set by MessagesFragmentMembersInjector, and presenter is bound by
 * MessagesPresenterBinders through createPresenter, which draws from providerPresenter; each
 * accessor throws if its field was never set. Views are found through a per-fragment cache that
 * onDestroyView empties, so lookups after the view is recreated reach the new view. The presenter
 * drives the fragment through MessagesView, showing messages in a snackbar and switching to the
 * outcome page.
 */
package app.messages.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.analytics.screen.ScreenInfo;
import app.base.BaseViewFragment;
import app.feature.main.screen.LayoutIdProvider;
import app.format.RxViewExtensions;
import app.ids.ViewIds;
import app.messages.pager.MessagesPagerAdapter;
import app.messages.presenter.MessagesPresenter;
import app.rx2.SchedulerProvider;
import app.ui.contract.SheetActions;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.HashMap;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import ru.nso.dnevnik.R;

public final class MessagesFragment extends BaseViewFragment implements LayoutIdProvider, MessagesView, HasAndroidInjector {
    public SchedulerProvider analytics;
    /**
     * Returned by androidInjector, so fragments under this one, such as the message lists, can get
     * their dependencies through it.
     */
    public DispatchingAndroidInjector<Object> supportFragmentInjector;
    /**
     * Must be injected before onViewCreated, which throws if it is still null.
     */
    public MessagesPagerAdapter pagerAdapter;
    public Provider<MessagesPresenter> providerPresenter;
    public SnackbarPresenter snackbarDelegate;
    /**
     * Set by PresenterBinding.bind in MessagesPresenterBinders; getPresenter throws until then.
     */
    public MessagesPresenter presenter;
    /**
     * Raw map from view id to View, created on first lookup; it may hold null for ids the layout
     * lacks.
     */
    public HashMap viewCache;

    /**
     * Called by PresenterBinding.providePresenter; with MessagesPresenterFactory behind the
     * provider, each call builds a new presenter.
     */
    public final MessagesPresenter createPresenter() {
        Provider<MessagesPresenter> provider = this.providerPresenter;
        if (provider != null) {
            MessagesPresenter messagesPresenter = provider.get();
            Intrinsics.checkNotNullExpressionValue(messagesPresenter, "providerPresenter.get()");
            return messagesPresenter;
        }
        // throwUninitializedPropertyAccessException always throws; the throw null after it only
        // gives Java a way out of the method.
        Intrinsics.throwUninitializedPropertyAccessException("providerPresenter");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A null result here fails the check on the next line with an exception naming
        // viewPagerMessages.
        ViewPager viewPagerMessages = (ViewPager) findViewCachedById(ViewIds.viewPagerMessages);
        Intrinsics.checkNotNullExpressionValue(viewPagerMessages, "viewPagerMessages");
        MessagesPagerAdapter messagesPagerAdapter = this.pagerAdapter;
        if (messagesPagerAdapter != null) {
            viewPagerMessages.setAdapter(messagesPagerAdapter);

            TabLayout tabLayoutMessages = (TabLayout) findViewCachedById(ViewIds.tabLayout);
            // Looked up again, this time served from the cache filled by the lookup above.
            ViewPager viewPagerMessages2 = (ViewPager) findViewCachedById(ViewIds.viewPagerMessages);

            // Tab titles come from the adapter's getPageTitle, so tab 0 is income and tab 1 is
            // outcome.
            tabLayoutMessages.setupWithViewPager((ViewPager) viewPagerMessages2);
            FloatingActionButton fabWriteTo = (FloatingActionButton) findViewCachedById(ViewIds.fabWriteTo);
            Intrinsics.checkNotNullExpressionValue(fabWriteTo, "fabWriteTo");
            // Each click calls goToSendMessage on the presenter; the subscription goes into the
            // fragment's disposables and ends with them.
            Disposable it = RxViewExtensions.click(fabWriteTo).subscribe(new Consumer<Object>() {
                @Override
                public final void accept(Object it) {
                    getPresenter().goToSendMessage();
                }
            });
            Intrinsics.checkNotNullExpressionValue(it, "fabWriteTo.click()\n     …enter.goToSendMessage() }");
            DisposableKt.addTo(it, getDisposables());
            // Logged once per view creation, so a recreated view logs the screen again.
            getEventLogger().logScreen(ScreenInfo.MESSAGES);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
        throw null;
    }

    @Override // app.messages.view.MessagesView
    public void showOutcomeMessages() {
        ViewPager viewPagerMessages = (ViewPager) findViewCachedById(ViewIds.viewPagerMessages);
        Intrinsics.checkNotNullExpressionValue(viewPagerMessages, "viewPagerMessages");
        // Index 1 is the outcome page in MessagesPagerAdapter.getItem.
        viewPagerMessages.setCurrentItem(1);
    }

    @Override // app.ui.contract.SheetActions
    public void showMessage(MessageType type, String text) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(text, "text");
        SnackbarPresenter snackbarPresenter = this.snackbarDelegate;
        if (snackbarPresenter != null) {
            snackbarPresenter.show(type, text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
            throw null;
        }
    }

    @Override // app.ui.contract.SheetActions
    public void handleError() {
        // Delegates to the shared SheetActions defaults for this view.
        MessagesView.MessagesViewDefaults.showDefaults(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so no views from the destroyed hierarchy are reused.
        clearViewCache();
    }

    /**
     * Cache hits return at once; on a miss it searches the current root view and stores the
     * result, null included. Before the view exists or after it is destroyed, getView is null and
     * the method returns null without caching. Example: the first call for viewPagerMessages
     * searches the layout, and the second returns the stored view.
     */
    public View findViewCachedById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A stored null counts as a miss, so an id the layout lacks is searched again on every
        // call.
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override // dagger.android.HasAndroidInjector
    public AndroidInjector<Object> androidInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.supportFragmentInjector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("supportFragmentInjector");
        throw null;
    }

    @Override // app.base.BaseViewFragment
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // app.base.BaseViewFragment
    public int getLayoutRes() {
        return R.layout.fragment_messages;
    }

    @Override // app.feature.main.screen.LayoutIdProvider
    public int getLayoutId() {
        return R.string.messages;
    }

    public final MessagesPresenter getPresenter() {
        MessagesPresenter messagesPresenter = this.presenter;
        if (messagesPresenter != null) {
            return messagesPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }
}
