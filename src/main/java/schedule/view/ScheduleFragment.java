/*
 * Shows one week's schedule as a refreshable list and forwards user actions to its presenter.
 * Injection fills the presenter provider, the adapter and the snackbar. The binder then calls
 * createPresenter, which copies the week period from the fragment arguments, and assigns the
 * result to presenter. onViewCreated wires pull-to-refresh and the refresh button to getSchedule
 * and attaches the adapter. After that, the view callbacks toggle the refresh spinner, the empty
 * text and the error layout, and update rows. Views are looked up through a per-fragment cache
 * that is cleared when the view is destroyed.
 */
package schedule.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import app.ids.ViewIds;
import app.base.BaseViewFragment;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.ViewUtils;
import app.schedule.appointment.AppointmentClickListener;
import app.schedule.appointment.AppointmentScheduleAdapter;
import app.schedule.appointment.ScheduleItem;
import schedule.presenter.SchedulePresenter;
import app.format.RxViewExtensions;

import kotlin.collections.CollectionsKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleFragment extends BaseViewFragment implements ScheduleView, AppointmentClickListener {

    /**
     * Holds the provider rather than a presenter, so the presenter is created only when the binder
     * asks for it.
     */
    public Provider<SchedulePresenter> presenterProvider;

    public AppointmentScheduleAdapter adapter;

    public SnackbarPresenter snackbarDelegate;

    /**
     * Assigned by the binder; reading it earlier through getPresenter or onAppointmentClick throws
     * UninitializedPropertyAccessException.
     */
    public SchedulePresenter presenter;

    public static final ScheduleFragment.Companion Companion = new ScheduleFragment.Companion(null);

    /**
     * Maps view ids to the views found in the current view hierarchy; it is created lazily and
     * emptied in onDestroyView.
     */
    public HashMap viewCache;

    public static final class Companion {
        public Companion() {
        }

        /**
         * The period is stored in the arguments under BUNDLE_WEEK_PERIOD, the same key
         * createPresenter reads, so it stays with the fragment when it is recreated from its
         * arguments.
         */
        public final ScheduleFragment newInstance(String weekPeriod) {
            Intrinsics.checkParameterIsNotNull(weekPeriod, "weekPeriod");
            ScheduleFragment fragment = new ScheduleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("BUNDLE_WEEK_PERIOD", weekPeriod);
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final SchedulePresenter getPresenter() {
        SchedulePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    /**
     * Called by the binder. A fragment without arguments, or without the key, leaves the period
     * null, which getSchedule later sends as an empty string.
     */
    public final SchedulePresenter createPresenter() {
        Provider<SchedulePresenter> presenterProvider = this.presenterProvider;
        if (presenterProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
        }
        Object presenter = presenterProvider.get();
        Bundle bundle = getArguments();
        ((SchedulePresenter) presenter).setWeekPeriod(bundle != null ? bundle.getString("BUNDLE_WEEK_PERIOD") : null);

        Intrinsics.checkExpressionValueIsNotNull(presenter, "presenterProvider.get()\n…EEK_PERIOD)\n            }");
        return (SchedulePresenter) presenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ((SwipeRefreshLayout) this.findCachedViewById(ViewIds.layoutRefresh)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // The swipe gesture and the refresh button both run the same load, and each load
                // shows and hides the spinner itself.
                getPresenter().getSchedule();
            }
        });
        RecyclerView recycler = (RecyclerView) this.findCachedViewById(ViewIds.recyclerSchedule);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recycler.getContext());
        recycler.setLayoutManager(layoutManager);
        AppointmentScheduleAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recycler.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = recycler.getItemAnimator();
        // Only a SimpleItemAnimator can turn off change animations, so any other animator is left
        // as it is; with this one, changed rows are redrawn without the cross-fade.
        SimpleItemAnimator animator = (SimpleItemAnimator) (itemAnimator instanceof SimpleItemAnimator ? itemAnimator : null);
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }

        Button buttonRefresh = (Button) this.findCachedViewById(ViewIds.buttonRefresh);
        Intrinsics.checkExpressionValueIsNotNull(buttonRefresh, "buttonRefresh");

        Disposable disposable = RxViewExtensions.click((View) buttonRefresh).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                getPresenter().getSchedule();
            }

        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "buttonRefresh.click()\n  …presenter.getSchedule() }");
        // Tying the click subscription to the fragment's disposables stops refresh clicks from
        // reaching the presenter once those are disposed.
        DisposableKt.addTo(disposable, this.getDisposables());
    }

    @Override
    public void showMessage(MessageType type, String text) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(text, "text");
        SnackbarPresenter snackbar = this.snackbarDelegate;
        if (snackbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarDelegate");
        }

        snackbar.show(type, text);
    }

    @Override
    public void updateExtraLesson(String registerId, boolean extraLesson) {
        Intrinsics.checkParameterIsNotNull(registerId, "registerId");
        AppointmentScheduleAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        // Forwarded by id; the adapter decides which row matches registerId.
        adapter.setAppointmentState(registerId, extraLesson);
    }

    @Override
    public void onAppointmentClick(String registerId) {
        Intrinsics.checkParameterIsNotNull(registerId, "registerId");
        SchedulePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Each tap starts its own register request in the presenter.
        presenter.registerAppointment(registerId);
    }

    @Override
    public void hideLoading() {
        SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout) this.findCachedViewById(ViewIds.layoutRefresh);
        Intrinsics.checkExpressionValueIsNotNull(layoutRefresh, "layoutRefresh");
        layoutRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // Starting a load hides both the empty text and the error layout, so either one appears
        // again only through showSchedule with an empty list or through handleError.
        SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout) this.findCachedViewById(ViewIds.layoutRefresh);
        Intrinsics.checkExpressionValueIsNotNull(layoutRefresh, "layoutRefresh");
        layoutRefresh.setRefreshing(true);
        TextView textEmpty = (TextView) this.findCachedViewById(ViewIds.textEmpty);
        Intrinsics.checkExpressionValueIsNotNull(textEmpty, "textEmpty");
        ViewUtils.setVisible(textEmpty, false);
        LinearLayout layoutError = (LinearLayout) this.findCachedViewById(ViewIds.layoutError);
        Intrinsics.checkExpressionValueIsNotNull(layoutError, "layoutError");
        ViewUtils.setVisible(layoutError, false);
    }

    @Override
    public void handleError() {
        LinearLayout layoutError = (LinearLayout) this.findCachedViewById(ViewIds.layoutError);
        Intrinsics.checkExpressionValueIsNotNull(layoutError, "layoutError");
        ListDelegationAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // The error layout appears only when no rows are shown. If the adapter already has items,
        // e.g. a failed refresh after a good load, the old list stays and the layout stays hidden.
        ViewUtils.setVisible(layoutError, adapter.getItemCount() == 0);
    }

    /**
     * An empty list also reveals the empty text. The adapter always gets the new list, so no
     * earlier rows stay.
     */
    @Override
    public void showSchedule(List<? extends ScheduleItem> schedule) {
        Intrinsics.checkParameterIsNotNull(schedule, "schedule");
        if (schedule.isEmpty()) {
            TextView textEmpty = (TextView) this.findCachedViewById(ViewIds.textEmpty);
            Intrinsics.checkExpressionValueIsNotNull(textEmpty, "textEmpty");
            ViewUtils.setVisible(textEmpty, true);
        }
        AppointmentScheduleAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // A copy of the list is handed to the adapter, so later changes to the list held by the
        // view state do not alter the adapter's rows.
        adapter.setItems(CollectionsKt.toMutableList((Collection) schedule));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops views from the destroyed hierarchy, so the next view gets
        // fresh lookups instead of old references.
        this.clearViewCache();
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            // Without a root view, as between onDestroyView and the next view creation, null is
            // returned and nothing is cached.
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // A miss is cached too, but as null, so the same id is looked up again on the next
            // call.
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public int getLayoutRes() {
        return ru.nso.dnevnik.R.layout.fragment_schedule_page;
    }
}
