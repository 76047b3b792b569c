/*
 * Shows the paged announcement list and forwards user actions to AnnouncementsPresenter, which
 * calls back through the AuthView methods. Those callbacks add items, toggle loading, show errors
 * and update the latest announcement. AnnouncementsFragmentMembersInjector sets the layout
 * manager, adapter, scroll helper and snackbar helper before use, and
 * AnnouncementsFragmentBindings fills the presenter field through providePresenter and bind. Views
 * are found through a per-fragment id cache that is cleared when the view is destroyed. Loading
 * and error feedback switch between full-screen forms and the adapter's inline forms, depending on
 * whether the adapter is empty.
 */
package app.announcements.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ids.ViewIds;
import app.analytics.screen.ScreenInfo;
import app.announcements.list.AnnouncementAdapter;
import app.announcements.list.AnnouncementClickListener;
import app.announcements.presenter.AnnouncementsPresenter;
import app.base.BaseViewFragment;
import app.feature.main.screen.LayoutIdProvider;
import app.format.RxViewExtensions;
import app.ui.model.AnnouncementViewModel;
import app.ui.pagination.EndlessScrollHelper;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.ViewUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import ru.nso.dnevnik.R;

public final class AnnouncementsFragment extends BaseViewFragment implements AuthView, LayoutIdProvider, AnnouncementClickListener {

    static {
        // Creates one Companion when the class loads; the instance is not stored.
        new Companion(null);
    }

    public LinearLayoutManager layoutManager;
    public EndlessScrollHelper scrollDelegate;
    public AnnouncementAdapter adapter;
    public SnackbarPresenter snackbarDelegate;

    /**
     * Kept as a holder, not a value, so a presenter is built only when the binding calls
     * providePresenter.
     */
    public f.a.a_2<AnnouncementsPresenter> providerPresenter;
    public AnnouncementsPresenter presenter;
    /**
     * Maps view id to View. findCachedView creates it lazily and onDestroyView empties it.
     */
    public HashMap viewCache2;

    public final AnnouncementsPresenter providePresenter() {
        // Fetches a presenter from providerPresenter on each call; the binding calls this once to
        // create the screen's presenter.
        return this.providerPresenter.get();
    }

    public final AnnouncementsPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerAnnouncements = (RecyclerView) findCachedView(ViewIds.recyclerAnnouncements);
        recyclerAnnouncements.setLayoutManager(this.layoutManager);
        recyclerAnnouncements.setAdapter(this.adapter);
        // The flag is true only on first creation and false when restoring from saved state.
        this.scrollDelegate.attach(recyclerAnnouncements, savedInstanceState == null);
        ((SwipeRefreshLayout) findCachedView(ViewIds.layoutRefresh)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                AnnouncementsFragment.this.getPresenter().refresh();
            }
        });
        // Retry taps reload the current page. The subscription is added to getDisposables() rather
        // than kept in a field.
        Disposable disposable = RxViewExtensions.click((View) findCachedView(ViewIds.buttonRetry)).subscribe(new io.reactivex.functions.Consumer<Object>() {
            @Override
            public final void accept(Object obj) {
                AnnouncementsFragment.this.onRetry();
            }
        });
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
        getEventLogger().logScreen(ScreenInfo.ANNOUNCEMENTS);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_announcements;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached Views belong to the destroyed hierarchy, so a recreated view would otherwise
        // get stale references.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache2;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks a view up by id once and keeps it for later calls
    public View findCachedView(int i) {
        if (this.viewCache2 == null) {
            this.viewCache2 = new HashMap();
        }
        View cachedView = (View) this.viewCache2.get(Integer.valueOf(i));
        if (cachedView == null) {
            View root = getView();
            // With no view, nothing is looked up or cached and null is returned.
            if (root == null) {
                return null;
            }
            cachedView = root.findViewById(i);
            // A null lookup is stored too, but a stored null reads as a miss, so the id is looked
            // up again on the next call.
            this.viewCache2.put(Integer.valueOf(i), cachedView);
        }
        return cachedView;
    }

    @Override
    public void clearData() {
        this.adapter.reset();
    }

    @Override
    public void finishLoadingPage() {
        this.scrollDelegate.markLoadingComplete();
    }

    @Override
    public void showItems(List<? extends AnnouncementViewModel> data) {
        this.adapter.addAnnouncements(data);
    }

    @Override
    public void onClose() {
        // With an empty list, the error shows full-screen with a retry button. Otherwise those are
        // hidden and the adapter shows its inline error.
        TextView textError = (TextView) findCachedView(ViewIds.textError);
        if (textError != null) {
            ViewUtils.setVisible(textError, this.adapter.isEmpty());
        }
        Button buttonRetry = (Button) findCachedView(ViewIds.buttonRetry);
        if (buttonRetry != null) {
            ViewUtils.setVisible(buttonRetry, this.adapter.isEmpty());
        }
        if (this.adapter.isEmpty()) {
            this.adapter.hideError();
        } else {
            this.adapter.showError();
        }
    }

    @Override
    public void hideLoading() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.layoutRefresh);
        // Undoes both loading forms that onDeselect may have started.
        swipeRefreshLayout.setRefreshing(false);
        this.adapter.hideProgress();
    }

    @Override
    public void onDeselect() {
        this.adapter.hideError();
        TextView textError = (TextView) findCachedView(ViewIds.textError);
        ViewUtils.setVisible(textError, false);
        Button buttonRetry = (Button) findCachedView(ViewIds.buttonRetry);
        ViewUtils.setVisible(buttonRetry, false);
        // An empty list shows the pull-to-refresh spinner. A non-empty one uses the adapter's
        // progress indicator so loaded items stay visible.
        if (this.adapter.isEmpty()) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.layoutRefresh);
            swipeRefreshLayout.setRefreshing(true);
        } else {
            this.adapter.showProgress();
        }
    }

    @Override
    public void updateAnnouncement(AnnouncementViewModel announcement) {
        // Scrolls to the top only when upsertAnnouncement returns true.
        if (this.adapter.upsertAnnouncement(announcement)) {
            ((RecyclerView) findCachedView(ViewIds.recyclerAnnouncements)).scrollToPosition(0);
        }
    }

    @Override
    public void onItemClick(MessageType type, String text) {
        this.snackbarDelegate.show(type, text);
    }

    @Override
    public void onAnnouncementClick(AnnouncementViewModel message) {
        this.presenter.openAnnouncement(message);
    }

    @Override
    public void onLoadMore() {
        // Load-more and retry both request the presenter's current page. It only advances after a
        // successful fetch, so a retry after an error asks for the same page again.
        this.presenter.loadAnnouncements();
    }

    @Override
    public void onRetry() {
        this.presenter.loadAnnouncements();
    }

    @Override
    public int getLayoutId() {
        // Returns a string resource id, not a layout id.
        return R.string.announcements;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
