/*
 * Sticky scrolling table of final grades built from three RecyclerViews: a period header row
 * pinned at the top, a subject column and a grade grid. The constructor inflates the layout and
 * adds item decorations once. render then builds new adapters and grid layout managers sized to
 * the number of periods and attaches them. It fills the adapters only after the next global layout
 * pass. The tooltip gravity delegate must be set before render is called with subjects, because
 * the grade adapter needs it. An empty subject list fades the view out instead.
 */
package com.tornetra.client.custom.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.ui.util.ViewUtils;
import app.ui.tooltip.TooltipPresenter;
import app.ui.util2.ViewPositionChecker;
import app.feature.grades.adapter.FinalGradesAdapter;
import app.feature.grades.adapter.GradesHeaderAdapter;
import app.feature.grades.adapter.GradesTitleAdapter;
import app.ui.model.FinalGradesTableViewModel;
import app.divider.DividerDecoration2;
import app.divider.SelectiveOffsetDecoration;

import com.amar.library.ui.StickyScrollView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import ru.nso.dnevnik.R;

public final class FinalGradesTableView extends StickyScrollView {
    /**
     * Grid for the grade cells. Its span count equals the period count, giving one column per
     * period.
     */
    public GridLayoutManager gridLayoutManager;
    /**
     * Separate grid for the header row. It has the same span count so that header cells line up
     * with the grade columns.
     */
    public GridLayoutManager gridLayoutManagerPeriods;
    public GradesHeaderAdapter periodsAdapter;
    public FinalGradesAdapter gradesAdapter;
    public GradesTitleAdapter subjectsAdapter;
    /**
     * Starts true and becomes false on the first render that has subjects. A render with no
     * subjects leaves it unchanged.
     */
    public boolean firstLoad = true;
    /**
     * Must be set through setToolTipGravityDelegate before a render with subjects. Otherwise
     * render throws UninitializedPropertyAccessException.
     */
    public ViewPositionChecker tooltipGravityDelegate;
    public HashMap viewCache;

    /**
     * Static accessor used by the layout listener in render. It throws if render has not yet
     * created the adapter.
     */
    public static final FinalGradesAdapter getGradesAdapter(FinalGradesTableView view) {
        FinalGradesAdapter adapter = view.gradesAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gradesAdapter");
        }
        return adapter;
    }

    public static final GradesHeaderAdapter getPeriodsAdapter(FinalGradesTableView view) {
        GradesHeaderAdapter adapter = view.periodsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("periodsAdapter");
        }
        return adapter;
    }

    public static final GradesTitleAdapter getSubjectsAdapter(FinalGradesTableView view) {
        GradesTitleAdapter adapter = view.subjectsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subjectsAdapter");
        }
        return adapter;
    }

    public final void render(final FinalGradesTableViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        // With no subjects the table fades out, and the adapters, layout managers and firstLoad
        // all keep their previous values.
        if (viewModel.getSubjects().isEmpty()) ViewUtils.fadeOut(this, 0L, 1, null); else {
            this.firstLoad = false;
            // Every render with subjects creates new adapters that replace the old ones, so a
            // second render rebuilds the table instead of updating it.
            this.subjectsAdapter = new GradesTitleAdapter();
            this.periodsAdapter = new GradesHeaderAdapter();
            Context context = this.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            TooltipPresenter tooltipPresenter = new TooltipPresenter(context);
            ViewPositionChecker gravityDelegate = this.tooltipGravityDelegate;
            if (gravityDelegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tooltipGravityDelegate");
            }

            this.gradesAdapter = new FinalGradesAdapter(tooltipPresenter, gravityDelegate);
            // Example: four periods give a four-column grid, so twelve grade items lay out as
            // three rows. A subject list with an empty period list would give a span count of 0,
            // which GridLayoutManager rejects.
            this.gridLayoutManager = new GridLayoutManager(this.getContext(), viewModel.getPeriods().size());
            this.gridLayoutManagerPeriods = new GridLayoutManager(this.getContext(), viewModel.getPeriods().size());
            ViewUtils.fadeIn(this, 0L, 1, null);
            // Layout managers and adapters are attached now, but no items are supplied until the
            // layout pass below.
            this.setLayoutManagers();
            this.setAdapters();
            // Items are delivered on the next global layout pass. The listener then removes
            // itself, so each render sets its data only once.
            this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getPeriodsAdapter(FinalGradesTableView.this).setItems(viewModel.getPeriods());
                    getSubjectsAdapter(FinalGradesTableView.this).setItems(viewModel.getSubjects());
                    getGradesAdapter(FinalGradesTableView.this).setItems(viewModel.getGrades());
                    // Removing the listener here stops later layout passes from setting the items
                    // again.
                    FinalGradesTableView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    public final boolean isFirstLoad() {
        return this.firstLoad;
    }

    /**
     * Reads the adapter fields that render has just assigned. Calling it before any render with
     * subjects throws UninitializedPropertyAccessException.
     */
    public final void setAdapters() {
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvPeriods);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvPeriods");
        GradesHeaderAdapter headerAdapter = this.periodsAdapter;
        if (headerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("periodsAdapter");
        }

        recyclerView.setAdapter(headerAdapter);
        recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvGrades);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvGrades");
        FinalGradesAdapter finalGradesAdapter = this.gradesAdapter;
        if (finalGradesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gradesAdapter");
        }

        recyclerView.setAdapter(finalGradesAdapter);
        recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvSubjects);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvSubjects");
        GradesTitleAdapter titleAdapter = this.subjectsAdapter;
        if (titleAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subjectsAdapter");
        }

        recyclerView.setAdapter(titleAdapter);
    }

    public FinalGradesTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot set to true makes the layout's children part of this view.
        // The RecyclerViews can then be found by id at once for the decorations.
        LayoutInflater.from(this.getContext()).inflate(R.layout.final_grades_table, this, true);
        this.setFillViewport(true);
        // The periods list is the sticky header, so the period row stays visible while the grades
        // scroll.
        this.setHeaderView(R.id.rvPeriods);
        this.addDecorations();
    }

    public final void addDecorations() {
        // gridSpace is passed to the header's divider decoration, and rowHeight is used as the
        // offset for both grade and subject rows.
        int gridSpace = this.getResources().getDimensionPixelSize(R.dimen.margin_standart);
        int rowHeight = this.getResources().getDimensionPixelSize(R.dimen.final_grades_row_height);
        Drawable divider = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_periods_divider);
        // Without the divider drawable no decorations are added at all.
        if (divider != null) {
            DividerDecoration2 periodsItemDecorator = new DividerDecoration2(divider, gridSpace);
            // The last two arguments are the default-value mask and marker of the generated constructor
            SelectiveOffsetDecoration.Offset verticalOffset = new SelectiveOffsetDecoration.Offset(0, 0, divider.getIntrinsicWidth(), 0, 11, null);
            // The divider's intrinsic width is used as the offset, so header cells are spaced by
            // the same width that the divider takes up.
            SelectiveOffsetDecoration periodsDecoration = new SelectiveOffsetDecoration(verticalOffset, null, 2, null);
            RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvGrades);
            // The grade and subject decorations both use rowHeight, each applied only to items
            // that pass its own condition.
            verticalOffset = new SelectiveOffsetDecoration.Offset(rowHeight, 0, divider.getIntrinsicWidth(), 0, 10, null);
            recyclerView.addItemDecoration(new SelectiveOffsetDecoration(verticalOffset, SelectiveOffsetDecoration.Companion.gradesCondition()));
            ((RecyclerView) this.findCachedView(ViewIds.rvPeriods)).addItemDecoration(periodsItemDecorator);
            ((RecyclerView) this.findCachedView(ViewIds.rvPeriods)).addItemDecoration(periodsDecoration);
            recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvSubjects);
            verticalOffset = new SelectiveOffsetDecoration.Offset(rowHeight, 0, 0, 0, 14, null);
            recyclerView.addItemDecoration(new SelectiveOffsetDecoration(verticalOffset, SelectiveOffsetDecoration.Companion.subjectsCondition()));
        }

    }

    /**
     * Same remembered lookup as in the toolbar activity: a null result is looked up again on the
     * next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Constructor used for XML inflation. It passes 0 as the default style attribute.
     */
    public FinalGradesTableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the grid managers that render has just created. Calling it before any render with
     * subjects throws UninitializedPropertyAccessException.
     */
    public final void setLayoutManagers() {
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvPeriods);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvPeriods");
        GridLayoutManager periodsManager = this.gridLayoutManagerPeriods;
        if (periodsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManagerPeriods");
        }

        recyclerView.setLayoutManager(periodsManager);
        recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvSubjects);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvSubjects");
        // Subjects are laid out as a plain vertical list, one row per subject.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView = (RecyclerView) this.findCachedView(ViewIds.rvGrades);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvGrades");
        GridLayoutManager gradesManager = this.gridLayoutManager;
        if (gradesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
        }

        recyclerView.setLayoutManager(gradesManager);
    }

    public final void setToolTipGravityDelegate(ViewPositionChecker tooltipGravityDelegate) {
        Intrinsics.checkParameterIsNotNull(tooltipGravityDelegate, "tooltipGravityDelegate");
        this.tooltipGravityDelegate = tooltipGravityDelegate;
    }

    public FinalGradesTableView(Context context) {
        this(context, (AttributeSet) null);
    }
}
