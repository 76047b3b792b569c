/*
 * Shows a table of final grades with a spinner for choosing the student, acting as the
 * StudentsView that FinalGradesPresenter drives. The presenter calls showLoading, then
 * showStudents and showGrades with loaded data, then hideLoading. Pull-to-refresh, the retry
 * button and spinner selections call back into the presenter. Every view is found through
 * findCachedView, which fills a map from view id to View on demand and is emptied in
 * onDestroyView. selectedStudentPosition holds the chosen spinner position: it is -1 until set, is
 * saved in onSaveInstanceState and restored in onViewCreated, and decides which position
 * showStudents applies.
 */
package app.view.commands;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornetra.client.custom.view.FinalGradesTableView;
import app.ids.ViewIds;
import app.base.BaseViewFragment;
import app.ui.util2.ViewPositionChecker;
import finalgrades.presenter.FinalGradesPresenter;
import app.feature.main.screen.LayoutIdProvider;
import app.ui.model.FinalGradesTableViewModel;
import app.ui.model.SpinnerStudentViewModel;
import app.format.RxViewExtensions;
import app.analytics.screen.ScreenInfo;
import app.ui.contract.SheetActions;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.spinner.StudentSpinnerAdapter;
import app.ui.util.SpinnerUtils;
import app.ui.util.ViewUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.List;

import ru.nso.dnevnik.R;

public final class FinalGradesFragment extends BaseViewFragment implements StudentsView, LayoutIdProvider {

    /**
     * Source of presenters for createPresenter; the members injector stores the provider itself
     * here, so its get() is called only when the binding asks for a presenter.
     */
    public f.a.a_2<FinalGradesPresenter> providerPresenter;

    /**
     * Set by the binding's bind with the presenter from createPresenter; getPresenter reads it, so
     * the listeners that call getPresenter need that binding to have run first.
     */
    public FinalGradesPresenter presenter;

    /**
     * Set by the members injector; showMessage forwards every message to it.
     */
    public SnackbarPresenter snackbarDelegate;

    /**
     * Set by the members injector, attached to the spinner in onViewCreated and refilled by
     * showStudents.
     */
    public StudentSpinnerAdapter spinnerAdapter;

    /**
     * Set by the members injector and handed to the grades table in onViewCreated.
     */
    public ViewPositionChecker tooltipGravityDelegate;

    static {
        new Companion();
    }

    /**
     * Called by FinalGradesFragmentBindings.providePresenter; each call takes one presenter from
     * providerPresenter.get().
     */
    public final FinalGradesPresenter createPresenter() {
        FinalGradesPresenter finalGradesPresenter = providerPresenter.get();
        return finalGradesPresenter;
    }

    /**
     * -1 means no position has been chosen yet, and showStudents then adopts the presenter's
     * index. The spinner stream drops emissions equal to this value, so it also keeps the current
     * student from being selected again.
     */
    public int selectedStudentPosition = -1;

    @Override
    public void showMessage(MessageType type, String text) {
        snackbarDelegate.show(type, text);
    }

    // The $default variants use the default animation duration (mask 1).
    public final void showLoadingState() {
        // Shows the spinner row and the table and hides the empty-list message; after the fades,
        // the two setVisibleOrGone calls set the empty container gone and the table visible
        // directly.
        FrameLayout spinnerContainer = (FrameLayout) findCachedView(ViewIds.spinnerContainer);
        ViewUtils.fadeIn$default(spinnerContainer, 0L, 1, null);

        FinalGradesTableView finalGradesTableView =
                (FinalGradesTableView) findCachedView(ViewIds.finalGradesTableView);
        ViewUtils.fadeIn$default(finalGradesTableView, 0L, 1, null);

        LinearLayout emptyListContainer =
                (LinearLayout) findCachedView(ViewIds.emptyListContainer);
        ViewUtils.fadeOut$default(emptyListContainer, 0L, 1, null);

        LinearLayout emptyListContainer2 =
                (LinearLayout) findCachedView(ViewIds.emptyListContainer);
        ViewUtils.setVisibleOrGone(emptyListContainer2, false);

        FinalGradesTableView finalGradesTableView2 =
                (FinalGradesTableView) findCachedView(ViewIds.finalGradesTableView);
        ViewUtils.setVisibleOrGone(finalGradesTableView2, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SwipeRefreshLayout) findCachedView(ViewIds.layoutRefresh)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                FinalGradesFragment.this.getPresenter().loadFinalGrades();
            }
        });

        AppCompatSpinner spinner = (AppCompatSpinner) findCachedView(ViewIds.spStudents);
        spinner.setAdapter(spinnerAdapter);

        FinalGradesTableView tableView =
                (FinalGradesTableView) findCachedView(ViewIds.finalGradesTableView);
        tableView.setToolTipGravityDelegate(tooltipGravityDelegate);

        AppCompatSpinner spinner2 = (AppCompatSpinner) findCachedView(ViewIds.spStudents);

        // Selection stream: the filter drops any position equal to selectedStudentPosition,
        // doOnNext records a new one, and only then is the presenter told. Example: with 1 stored,
        // an emitted 1 is dropped; an emitted 2 is stored as 2 and then selectStudent(2) shows
        // that student's table.
        io.reactivex.disposables.Disposable spinnerSelection = RxViewExtensions.spinnerItemSelection(spinner2)
                .filter(new Predicate<Integer>() {
                        public final boolean test(Integer it) {
                            return it.intValue() != FinalGradesFragment.getSelectedStudentPosition(FinalGradesFragment.this);
                        }
                    })
                .doOnNext(new Consumer<Integer>() {
                        public final void accept(Integer it) {
                            FinalGradesFragment fragment = FinalGradesFragment.this;
                            FinalGradesFragment.setSelectedStudentPosition(fragment, it.intValue());
                        }
                    })
                .subscribe(new Consumer<Integer>() {
                        public final void accept(Integer it) {
                            FinalGradesPresenter fragmentPresenter = FinalGradesFragment.this.getPresenter();
                            fragmentPresenter.selectStudent(it.intValue());
                        }
                    });

        // Added to the container from getDisposables, so this subscription lives and ends with
        // that container.
        io.reactivex.rxkotlin.DisposableKt.addTo(spinnerSelection, this.getDisposables());

        Button tryToRefresh = (Button) findCachedView(ViewIds.tryToRefresh);

        // The retry button also reloads everything through the presenter.
        io.reactivex.disposables.Disposable click = RxViewExtensions.viewClicks((View) tryToRefresh)
                .subscribe(new Consumer<Object>() {
                        public final void accept(Object it) {
                            FinalGradesFragment.this.getPresenter().loadFinalGrades();
                        }
                    });

        io.reactivex.rxkotlin.DisposableKt.addTo(click, this.getDisposables());

        // The key matches onSaveInstanceState, and a missing key yields 0. The restore runs after
        // the subscriptions are made; a restored value other than -1 makes showStudents keep it
        // instead of the presenter's index.
        if (savedInstanceState != null) {
            selectedStudentPosition = savedInstanceState.getInt("STUDENT_POSITION_SPINNER", 0);
        }
        getEventLogger().logScreen(ScreenInfo.FINAL_GRADES);
    }


    @Override
    public void showGrades(FinalGradesTableViewModel viewModel) {
        ((FinalGradesTableView) findCachedView(ViewIds.finalGradesTableView)).render(viewModel);
    }

    @Override
    public void showStudents(List<SpinnerStudentViewModel> students, int selectedStudentIndex) {
        // An empty list switches to the empty message and leaves the spinner, the adapter and the
        // stored position unchanged.
        if (students.isEmpty()){
            showEmptyState();
            return;
        }
        // Only the first non-empty result adopts the presenter's index; after a user choice or a
        // restore, the stored position wins. Example: with 2 restored and 0 sent by the presenter,
        // the spinner is set to 2.
        if (selectedStudentPosition == -1) selectedStudentPosition = selectedStudentIndex;
        spinnerAdapter.setStudents(students);
        // Styles the spinner using the adapter's student count after the refill.
        setSelectedStudent(spinnerAdapter.getCount());
        showLoadingState();
        AppCompatSpinner spStudents = (AppCompatSpinner) findCachedView(ViewIds.spStudents);
        // Applies the stored position to the spinner; any resulting emission of that same position
        // is dropped by the stream's filter.
        SpinnerUtils.setCompatibleSpinnerSelection(spStudents, selectedStudentPosition, false);
    }

    public void showEmptyState() {
        // Runs only while the table reports its first load; a later empty result leaves the screen
        // as it is.
        if (((FinalGradesTableView) findCachedView(ViewIds.finalGradesTableView)).isFirstLoad()){
            FrameLayout spinnerContainer = (FrameLayout) findCachedView(ViewIds.spinnerContainer);
            // Mirrors showLoadingState: hides the spinner row and the table, shows the empty
            // message, then sets their visibility directly.
            ViewUtils.fadeOut$default(spinnerContainer, 0L, 1, null);

            FinalGradesTableView finalGradesTableView3 =
                    (FinalGradesTableView) findCachedView(ViewIds.finalGradesTableView);
            ViewUtils.fadeOut$default(finalGradesTableView3, 0L, 1, null);

            LinearLayout emptyListContainer3 =
                    (LinearLayout) findCachedView(ViewIds.emptyListContainer);
            ViewUtils.fadeIn$default(emptyListContainer3, 0L, 1, null);

            FinalGradesTableView finalGradesTableView4 =
                    (FinalGradesTableView) findCachedView(ViewIds.finalGradesTableView);
            ViewUtils.setVisibleOrGone(finalGradesTableView4, false);

            LinearLayout emptyListContainer4 =
                    (LinearLayout) findCachedView(ViewIds.emptyListContainer);
            ViewUtils.setVisibleOrGone(emptyListContainer4, true);
        }
    }

    @Override
    public void handleError() {
        // Uses the default behaviour that SheetActions declares for handleError.
        SheetActions.DefaultImpls.handleError(this);
    }

    @Override
    public int getLayoutId() {
        return R.string.final_marks;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_final_grades;
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh indicator; the presenter calls it from doFinally, after either
        // success or error.
        SwipeRefreshLayout layoutRefresh =
                (SwipeRefreshLayout) findCachedView(ViewIds.layoutRefresh);
        layoutRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // Hides the empty message before the refresh indicator starts, so a retry from the empty
        // state does not show both at once.
        LinearLayout emptyListContainer =
                (LinearLayout) findCachedView(ViewIds.emptyListContainer);
        ViewUtils.setVisibleOrGone(emptyListContainer, false);

        SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout) findCachedView(ViewIds.layoutRefresh);
        layoutRefresh.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        // The cached views belong to the destroyed hierarchy; clearing them makes the next view's
        // lookups find fresh views instead of stale ones.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        // The map stays null until the first lookup, so there may be nothing to clear.
        HashMap viewCache = this.viewCache4;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    /**
     * Looks up each view id once and reuses the result. With no root view it returns null without
     * caching anything; callers cast and use the result directly, so they must run while the view
     * exists. A null from findViewById is stored but reads back as a miss, so that id is looked up
     * again.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache4 == null) {
            this.viewCache4 = new HashMap();
        }

        View cachedView = (View) this.viewCache4.get(viewId);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            cachedView = rootView.findViewById(viewId);
            this.viewCache4.put(viewId, cachedView);
        }

        return cachedView;
    }


    /**
     * Static accessors used by the anonymous stream callbacks in onViewCreated.
     */
    public static final int getSelectedStudentPosition(FinalGradesFragment fragment) {
        return fragment.selectedStudentPosition;
    }

    public static final void setSelectedStudentPosition(FinalGradesFragment fragment, int position) {
        fragment.selectedStudentPosition = position;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the spinner's current position. Spinner.getSelectedItemPosition gives -1 when
        // nothing is selected; onViewCreated restores that value and showStudents treats it as
        // unset.
        super.onSaveInstanceState(outState);
        Spinner sp_students = (AppCompatSpinner) findCachedView(ViewIds.spStudents);
        outState.putInt("STUDENT_POSITION_SPINNER", sp_students.getSelectedItemPosition());
    }

    public final void setSelectedStudent(int studentPosition) {
        AppCompatSpinner spStudents = (AppCompatSpinner) findCachedView(ViewIds.spStudents);
        SpinnerUtils.applySpinnerStyle(spStudents, studentPosition);
    }

    public final FinalGradesPresenter getPresenter() {
        FinalGradesPresenter finalGradesPresenter = this.presenter;
        return finalGradesPresenter;
    }

    /**
     * Map from view id to View used by findCachedView; it is created on the first lookup and
     * emptied when the view is destroyed.
     */
    public HashMap viewCache4;

    public static final class Companion {
    }
}
