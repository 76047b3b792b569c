/*
 * Shows a paged list of updates for one chosen student and forwards user actions to a
 * StudentsPresenter, which reports back through the PageView callbacks below. onViewCreated
 * connects pull-to-refresh, the refresh and pay buttons, the student spinner and the list's scroll
 * helper to presenter calls, and adds each Rx subscription to getDisposables(). The presenter then
 * drives the screen: showLoading, addData, hideLoading, handleError and showNeedToPayError switch
 * the adapter's loading and error rows and the empty, error and pay-error layouts on and off.
 * Views come through findCachedView, whose cache onDestroyView clears. The chosen spinner index
 * lives in studentPosition and survives recreation through the saved instance state.
 */
package app.ui.updates;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ids.ViewIds;
import app.base.BaseViewFragment;
import app.analytics.screen.ScreenInfo;
import app.ui.pagination.EndlessScrollHelper;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.SpinnerUtils;
import app.ui.util.ViewUtils;
import app.ui.spinner.StudentSpinnerAdapter;
import app.ui.model.SpinnerStudentViewModel;
import app.ui.model.UpdateViewModel;
import app.format.RxViewExtensions;
import app.feature.main.screen.LayoutIdProvider;
import app.messages.list2.PagedItemAdapter;
import app.messages.list2.UpdateClickListener;
import app.students.presenter.StudentsPresenter;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import g.r.d.i_2;

import ru.nso.dnevnik.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class UpdatesFragment
        extends BaseViewFragment
        implements PageView, LayoutIdProvider, UpdateClickListener {
    static {
        // Creates a Companion and keeps no reference to it; Companion has only constructors.
        new Companion(null);
    }

    /**
     * Set by UpdatesFragmentInjector. getProviderPresenter asks it for a presenter, and the
     * presenter binder uses that result.
     */
    public f.a.a_2<StudentsPresenter> providerPresenter;
    /**
     * The injected fields are read with a null check; when one is unset, the method passes its
     * name to i_2.e and reaches throw null, so no caller continues with a null dependency.
     */
    public PagedItemAdapter adapter;
    public StudentSpinnerAdapter studentsSpinnerAdapter;
    public SnackbarPresenter snackbarDelegate;
    public EndlessScrollHelper scrollDelegate;

    /**
     * Set by UpdatesPresenterBinders.PresenterBinding.bind, not by the injector. getPresenter and
     * the click handlers fail until that bind has run.
     */
    public StudentsPresenter presenter;

    /**
     * -1 means no student has been chosen yet. In that case showStudents uses the presenter's
     * selectedPosition. Spinner selections and the saved instance state overwrite it.
     */
    public int studentPosition = -1;
    /**
     * Maps an Integer view id to the View found for it. findCachedView creates it on first use,
     * and clearViewCache empties it.
     */
    public HashMap viewCache;

    /**
     * ScrollRunnable calls this after its delay, so an unset helper fails there rather than at
     * post time.
     */
    public final EndlessScrollHelper getScrollDelegate() {
        EndlessScrollHelper helper = this.scrollDelegate;
        if (helper != null) {
            return helper;
        }
        i_2.e("scrollDelegate");
        throw null;
    }

    /**
     * Calls get() on every use, so whether each call returns the same presenter depends on the
     * provider. The result is passed to i_2.b with a label before the cast.
     */
    public final StudentsPresenter getProviderPresenter() {
        f.a.a_2<StudentsPresenter> provider = this.providerPresenter;
        if (provider != null) {
            Object presenter = provider.get();
            i_2.b(presenter, "providerPresenter.get()");
            return (StudentsPresenter) presenter;
        }
        i_2.e("providerPresenter");
        throw null;
    }

    /**
     * Order matters: listeners and adapters are set before the saved position is restored and the
     * scroll helper is attached. The screen is logged only when the adapter, spinner adapter and
     * scroll helper are all present; otherwise the method ends at the first missing one.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.c(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getView() is set by the time onViewCreated runs, so these lookups find views in the new
        // hierarchy.
        SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout) findCachedView(ViewIds.layoutRefresh);
        layoutRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                UpdatesFragment.this.getPresenter().refreshData();
            }
        });
        RecyclerView rvUpdates = (RecyclerView) findCachedView(ViewIds.recyclerUpdates);
        // LinearLayoutManager with its default vertical orientation.
        rvUpdates.setLayoutManager(new LinearLayoutManager(rvUpdates.getContext()));
        PagedItemAdapter pagedItemAdapter = this.adapter;
        if (pagedItemAdapter != null) {
            rvUpdates.setAdapter(pagedItemAdapter);
            Button buttonRefresh = (Button) findCachedView(ViewIds.buttonRefresh);
            i_2.b(buttonRefresh, "buttonRefresh");
            // A refresh-button click asks for the next page rather than calling refreshData, which
            // only pull-to-refresh and spinner changes trigger.
            Disposable compositeDisposable = RxViewExtensions.click((View) buttonRefresh).subscribe(new Consumer<Object>() {
                @Override
                public final void accept(Object it) {
                    UpdatesFragment.this.getPresenter().loadNextPage();
                }
            });
            i_2.b(compositeDisposable, "buttonRefresh.click()\n  \u2026resenter.loadNextPage() }");
            // Adding the subscription to getDisposables() makes that collection the owner of the
            // subscription.
            DisposableKt.addTo(compositeDisposable, getDisposables());
            Button buttonPay = (Button) findCachedView(ViewIds.buttonPay);
            i_2.b(buttonPay, "buttonPay");
            Disposable compositeDisposable2 = RxViewExtensions.click((View) buttonPay).subscribe(new Consumer<Object>() {
                @Override
                public final void accept(Object it) {
                    UpdatesFragment.this.getPresenter().payUpdates();
                }
            });
            i_2.b(compositeDisposable2, "buttonPay.click()\n      \u2026 presenter.payUpdates() }");
            DisposableKt.addTo(compositeDisposable2, getDisposables());
            AppCompatSpinner spStudents = (AppCompatSpinner) findCachedView(ViewIds.spStudents);
            i_2.b(spStudents, "spStudents");
            StudentSpinnerAdapter studentSpinnerAdapter = this.studentsSpinnerAdapter;
            if (studentSpinnerAdapter != null) {
                spStudents.setAdapter(studentSpinnerAdapter);
                AppCompatSpinner spStudents2 = (AppCompatSpinner) findCachedView(ViewIds.spStudents);
                i_2.b(spStudents2, "spStudents");
                // Only react to selections that differ from the remembered student position
                Disposable compositeDisposable3 = RxViewExtensions.itemSelections(spStudents2).filter(new Predicate<Integer>() {
                    @Override
                    public final boolean test(Integer it) {
                        i_2.c(it, "it");
                        return UpdatesFragment.this.studentPosition != it.intValue();
                    }
                }).doOnNext(new Consumer<Integer>() {
                    @Override
                    public final void accept(Integer it) {
                        UpdatesFragment updatesFragment = UpdatesFragment.this;
                        i_2.b(it, "it");
                        updatesFragment.studentPosition = it.intValue();
                    }
                }).doOnNext(new Consumer<Integer>() {
                    @Override
                    public final void accept(Integer it) {
                        UpdatesFragment.this.getPresenter().selectStudent(it.intValue());
                    }
                }).subscribe(new Consumer<Integer>() {
                    @Override
                    public final void accept(Integer it) {
                        UpdatesFragment.this.getPresenter().refreshData();
                    }
                });
                i_2.b(compositeDisposable3, "spStudents.itemSelection\u2026presenter.refreshData() }");
                DisposableKt.addTo(compositeDisposable3, getDisposables());
                // Runs after the selection subscription exists, so the filter compares against the
                // previous value (-1 on a fresh fragment) until this line runs. The default is 0
                // when the key is absent.
                if (savedInstanceState != null) {
                    this.studentPosition = savedInstanceState.getInt("STUDENT_POSITION_SPINNER", 0);
                }
                EndlessScrollHelper helper = this.scrollDelegate;
                if (helper != null) {
                    RecyclerView rvUpdates2 = (RecyclerView) findCachedView(ViewIds.recyclerUpdates);
                    i_2.b(rvUpdates2, "recyclerUpdates");
                    // Attaches with false here; enablePaginationScroll attaches the same way later.
                    helper.attach(rvUpdates2, false);
                    getEventLogger().logScreen(ScreenInfo.UPDATES);
                    return;
                }
                i_2.e("scrollDelegate");
                throw null;
            }
            i_2.e("studentsSpinnerAdapter");
            throw null;
        }
        i_2.e("adapter");
        throw null;
    }

    /**
     * Both arguments are checked with i_2.c before the message is passed to the snackbar
     * presenter.
     */
    @Override
    public void showMessage(MessageType type, String message) {
        i_2.c(type, "type");
        i_2.c(message, "text");
        SnackbarPresenter delegate = this.snackbarDelegate;
        if (delegate != null) {
            delegate.show(type, message);
        } else {
            i_2.e("snackbarDelegate");
            throw null;
        }
    }

    /**
     * A new page always clears the pay-error layout first, so a successful load hides an earlier
     * pay prompt.
     */
    @Override
    public void addData(List<? extends UpdateViewModel> data) {
        i_2.c(data, "data");
        LinearLayout layoutPayError = (LinearLayout) findCachedView(ViewIds.layoutPayError);
        i_2.b(layoutPayError, "layoutPayError");
        ViewUtils.setVisible(layoutPayError, false);
        PagedItemAdapter updatesAdapter = this.adapter;
        if (updatesAdapter != null) {
            // toMutableList copies data into a new list, so the adapter never gets the caller's
            // list itself. Because items are appended, clearData must run before a reload to avoid
            // duplicates.
            updatesAdapter.addItems(CollectionsKt.toMutableList((Collection) data));
            // The empty text is only switched on here; showLoading and showNeedToPayError switch it off.
            if (updatesAdapter.isEmpty()) {
                TextView textEmpty = (TextView) findCachedView(ViewIds.textEmpty);
                i_2.b(textEmpty, "textEmpty");
                ViewUtils.setVisible(textEmpty, true);
                return;
            }
            return;
        }
        i_2.e("adapter");
        throw null;
    }

    /**
     * Fills the spinner adapter, adjusts the spinner for the new item count, and then selects an
     * index. A remembered studentPosition wins over the presenter's choice: with studentPosition 2
     * and selectedPosition 0, index 2 is selected. Only with studentPosition -1 is
     * selectedPosition used.
     */
    @Override
    public void showStudents(List<SpinnerStudentViewModel> students, int selectedPosition) {
        i_2.c(students, "students");
        StudentSpinnerAdapter studentSpinnerAdapter = this.studentsSpinnerAdapter;
        if (studentSpinnerAdapter != null) {
            studentSpinnerAdapter.setStudents(students);
            AppCompatSpinner spStudents = (AppCompatSpinner) findCachedView(ViewIds.spStudents);
            i_2.b(spStudents, "spStudents");
            SpinnerUtils.updateForItemCount(spStudents, studentSpinnerAdapter.getCount());
            AppCompatSpinner spStudents2;
            if (this.studentPosition == -1) {
                spStudents2 = (AppCompatSpinner) findCachedView(ViewIds.spStudents);
                i_2.b(spStudents2, "spStudents");
            } else {
                spStudents2 = (AppCompatSpinner) findCachedView(ViewIds.spStudents);
                i_2.b(spStudents2, "spStudents");
                selectedPosition = this.studentPosition;
            }
            SpinnerUtils.select(spStudents2, selectedPosition, false);
            return;
        }
        i_2.e("studentsSpinnerAdapter");
        throw null;
    }

    /**
     * First drops the loading row. On an empty adapter, the inline error row is hidden and
     * layoutError is shown when getItemCount() is 0. With items present, the error row appears
     * under them instead. The pay-error layout is always hidden here.
     */
    @Override
    public void handleError() {
        PagedItemAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.hideLoadingItem();
            if (adapter2.isEmpty()) {
                adapter2.hideErrorItem();
            } else {
                adapter2.showErrorItem();
            }
            LinearLayout layoutError = (LinearLayout) findCachedView(ViewIds.layoutError);
            // A null check here, so handleError does nothing to this layout once the view is gone.
            if (layoutError != null) {
                ViewUtils.setShown(layoutError, adapter2.getItemCount() == 0);
            }
            LinearLayout layoutPayError = (LinearLayout) findCachedView(ViewIds.layoutPayError);
            i_2.b(layoutPayError, "layoutPayError");
            ViewUtils.setVisible(layoutPayError, false);
            return;
        }
        i_2.e("adapter");
        throw null;
    }

    /**
     * Stops both indicators because showLoading may have started either one, depending on whether
     * the adapter was empty.
     */
    @Override
    public void hideLoading() {
        SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout) findCachedView(ViewIds.layoutRefresh);
        i_2.b(layoutRefresh, "layoutRefresh");
        layoutRefresh.setRefreshing(false);
        PagedItemAdapter pagedItemAdapter = this.adapter;
        if (pagedItemAdapter != null) {
            pagedItemAdapter.hideLoadingItem();
        } else {
            i_2.e("adapter");
            throw null;
        }
    }

    /**
     * Clears the empty text and both error displays, then picks one indicator. An empty adapter
     * gets the swipe-refresh spinner, for example on a first load. A non-empty adapter gets a
     * loading row at the list's end, for example when a next page is requested.
     */
    @Override
    public void showLoading() {
        PagedItemAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.hideErrorItem();
            TextView textEmpty = (TextView) findCachedView(ViewIds.textEmpty);
            i_2.b(textEmpty, "textEmpty");
            ViewUtils.setVisible(textEmpty, false);
            LinearLayout layoutError = (LinearLayout) findCachedView(ViewIds.layoutError);
            i_2.b(layoutError, "layoutError");
            ViewUtils.setShown(layoutError, false);
            if (adapter2.isEmpty()) {
                SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout) findCachedView(ViewIds.layoutRefresh);
                i_2.b(layoutRefresh, "layoutRefresh");
                layoutRefresh.setRefreshing(true);
                return;
            }
            adapter2.showLoadingItem();
            return;
        }
        i_2.e("adapter");
        throw null;
    }

    /**
     * Clearing after super drops references to views of the destroyed hierarchy. The next
     * findCachedView then looks them up again in the new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    // Looks up a view of the fragment by id and caches it
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View findViewById = root.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void clearData() {
        PagedItemAdapter pagedItemAdapter = this.adapter;
        if (pagedItemAdapter != null) {
            pagedItemAdapter.clearItems();
        } else {
            i_2.e("adapter");
            throw null;
        }
    }

    /**
     * Saves the spinner's current selection, not studentPosition. onViewCreated reads it back
     * under the same key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        i_2.c(outState, "outState");
        super.onSaveInstanceState(outState);
        AppCompatSpinner spStudents = (AppCompatSpinner) findCachedView(ViewIds.spStudents);
        i_2.b(spStudents, "spStudents");
        outState.putInt("STUDENT_POSITION_SPINNER", spStudents.getSelectedItemPosition());
    }

    /**
     * Posts a ScrollRunnable with a 400 ms delay that re-attaches the scroll helper. Nothing is
     * posted when the list view cannot be found.
     */
    @Override
    public void enablePaginationScroll() {
        RecyclerView rvUpdates = (RecyclerView) findCachedView(ViewIds.recyclerUpdates);
        if (rvUpdates != null) {
            rvUpdates.postDelayed(new ScrollRunnable(rvUpdates, this), 400);
        }
    }

    @Override
    public int getLayoutId() {
        return R.string.updates;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_updates;
    }

    /**
     * Detaches the helper from the list. With no list view this does nothing, but with a list view
     * present scrollDelegate must be set.
     */
    @Override
    public void disablePaginationScroll() {
        RecyclerView rvUpdates = (RecyclerView) findCachedView(ViewIds.recyclerUpdates);
        if (rvUpdates != null) {
            EndlessScrollHelper helper = this.scrollDelegate;
            if (helper != null) {
                helper.detach(rvUpdates);
            } else {
                i_2.e("scrollDelegate");
                throw null;
            }
        }
    }

    /**
     * Hides the empty text and the error layout so only the pay-error layout remains; addData and
     * handleError hide it again.
     */
    @Override
    public void showNeedToPayError() {
        TextView textEmpty = (TextView) findCachedView(ViewIds.textEmpty);
        i_2.b(textEmpty, "textEmpty");
        ViewUtils.setVisible(textEmpty, false);
        LinearLayout layoutError = (LinearLayout) findCachedView(ViewIds.layoutError);
        i_2.b(layoutError, "layoutError");
        ViewUtils.setVisible(layoutError, false);
        LinearLayout layoutPayError = (LinearLayout) findCachedView(ViewIds.layoutPayError);
        i_2.b(layoutPayError, "layoutPayError");
        ViewUtils.setVisible(layoutPayError, true);
    }

    @Override
    public void finishLoadingPage() {
        EndlessScrollHelper helper = this.scrollDelegate;
        if (helper != null) {
            helper.markLoadingComplete();
        } else {
            i_2.e("scrollDelegate");
            throw null;
        }
    }

    /**
     * An update click in the list asks for the next page, just like loadNextPage and the refresh
     * button; the presenter must already be bound.
     */
    @Override
    public void onUpdateClick() {
        StudentsPresenter studentsPresenter = this.presenter;
        if (studentsPresenter != null) {
            studentsPresenter.loadNextPage();
        } else {
            i_2.e("presenter");
            throw null;
        }
    }

    @Override
    public void loadNextPage() {
        StudentsPresenter studentsPresenter = this.presenter;
        if (studentsPresenter != null) {
            studentsPresenter.loadNextPage();
        } else {
            i_2.e("presenter");
            throw null;
        }
    }

    /**
     * Used by every listener set up in onViewCreated; it fails if the presenter binder has not run
     * before a listener fires.
     */
    public final StudentsPresenter getPresenter() {
        StudentsPresenter studentsPresenter = this.presenter;
        if (studentsPresenter != null) {
            return studentsPresenter;
        }
        i_2.e("presenter");
        throw null;
    }

    /**
     * Holds no members other than its two constructors.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
