/*
 * Drives the schedule screen: a students spinner, a periods spinner and a week pager, all fed by
 * an injected WeekPresenter. Picking a student asks the presenter to load that student's periods,
 * and the presenter answers through showStudents and showPeriods, which fill the adapters and
 * apply the remembered selection. The period spinner and the pager mirror each other: a page
 * change selects the spinner item, and a spinner choice moves the pager, with a filter stopping
 * the echo. The studentPosition and periodPosition fields carry the selection across saved state,
 * and views are looked up through a cache that onDestroyView empties.
 */
package app.schedule.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ids.ViewIds;
import app.base.BaseViewFragment;
import app.feature.main.screen.LayoutIdProvider;
import app.week.adapter.WeekPagerAdapter;
import app.week.presenter.WeekPresenter;
import app.format.RxViewExtensions;
import app.ui.model.SpinnerStudentViewModel;
import app.analytics.screen.ScreenInfo;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.spinner.PeriodSpinnerAdapter;
import app.ui.spinner.StudentSpinnerAdapter;
import app.ui.util.SpinnerUtils;
import app.ui.util.ViewPagerUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import g.r.d.i_2;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ScheduleFragment extends BaseViewFragment implements ScheduleView, LayoutIdProvider, dagger.android.HasAndroidInjector {

    /**
     * Bundle keys under which onSaveInstanceState stores both spinners' selected positions;
     * onViewCreated reads them back under the same keys.
     */
    private static final String STUDENT_POSITION_STATE = "STUDENT_POSITION_SPINNER";
    private static final String PERIODS_POSITION_STATE = "PERIODS_POSITION_SPINNER";

    /**
     * Marks that no position is known yet; showStudents and showPeriods adopt the presenter's
     * index only while a field still holds this value.
     */
    private static final int NOT_VALID_POSITION_INDEX = -1;

    static {
        new Companion(null);
    }

    /**
     * Assigned by PresenterBindings.PresenterBinding.bind from the presenter the MVP library
     * supplies, and read through getPresenter.
     */
    public WeekPresenter presenter;

    /**
     * Called by the binding to create the presenter; it takes the presenter from providerPresenter
     * via get(), so member injection must already have set that field.
     */
    public final WeekPresenter providePresenter() {
        f.a.a_2<WeekPresenter> providerPresenter = this.providerPresenter;
        if (providerPresenter == null) {
            i_2.e("providerPresenter");
        }
        WeekPresenter weekPresenter = providerPresenter.get();
        i_2.b(weekPresenter, "providerPresenter.get()");

        return weekPresenter;
    }

    public WeekPagerAdapter adapter;
    public StudentSpinnerAdapter studentsSpinnerAdapter;
    public PeriodSpinnerAdapter periodsSpinnerAdapter;
    public SnackbarPresenter snackbarDelegate;

    public f.a.a_2<WeekPresenter> providerPresenter;

    public dagger.android.DispatchingAndroidInjector<Object> supportFragmentInjector;
    /**
     * Last known spinner indices, -1 until a user choice, a restored bundle or the presenter's
     * first list supplies one; studentPosition also decides which student events the selection
     * stream lets through.
     */
    public int studentPosition = NOT_VALID_POSITION_INDEX;
    public int periodPosition = NOT_VALID_POSITION_INDEX;

    /**
     * Static accessors through which the anonymous Rx callbacks in onViewCreated read and write
     * the position fields.
     */
    public static final int getStudentPosition(ScheduleFragment fragment) {
        return fragment.studentPosition;
    }

    public static final void access$setPeriodPosition(ScheduleFragment fragment, int periodPosition) {
        fragment.periodPosition = periodPosition;
    }

    public static final void access$setStudentPosition(ScheduleFragment fragment, int studentPosition) {
        fragment.studentPosition = studentPosition;
    }

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() {
        dagger.android.DispatchingAndroidInjector<Object> supportFragmentInjector = this.supportFragmentInjector;
        if (supportFragmentInjector == null) {
            i_2.e("supportFragmentInjector");
        }
        return supportFragmentInjector;
    }

    @Override
    public int getLayoutRes() {
        return ru.nso.dnevnik.R.layout.fragment_schedule;
    }

    /**
     * Attaches the week adapter to the pager and registers only a page-selected callback, which
     * mirrors each new page index into the period spinner.
     */
    public final void setupSchedulePager() {
        final ViewPager pager = (ViewPager) _$_findCachedViewById(ViewIds.pagerSchedule);
        WeekPagerAdapter adapter = this.adapter;
        if (adapter == null) {
            i_2.e("adapter");
        }

        pager.setAdapter(adapter);
        // One-argument callback that receives the new page index as a Number and forwards its int
        // value to selectPeriod.
        final class PagerSelectionHandler extends Lambda implements Function1 {
            PagerSelectionHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object n) {
                this.selectPeriod(((Number) n).intValue());

                return Unit.INSTANCE;
            }

            final void selectPeriod(int n) {
                View view = ScheduleFragment.this._$_findCachedViewById(ViewIds.spPeriods);
                AppCompatSpinner spinner = (AppCompatSpinner) view;
                // Selects without animation; if the spinner then reports the new item, the period
                // stream's pager filter sees the pager already on that index and does not move it
                // again.
                spinner.setSelection(n, false);
            }
        }
        ViewPagerUtils.onPageChange$default(pager, null, null, (Function1) (new PagerSelectionHandler()), 3, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.c(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupSchedulePager();

        // Setup Students Spinner
        AppCompatSpinner spStudents = (AppCompatSpinner) _$_findCachedViewById(ViewIds.spStudents);
        i_2.b(spStudents, "spStudents");
        StudentSpinnerAdapter studentsAdapter = this.studentsSpinnerAdapter;
        if (studentsAdapter == null) {
            i_2.e("studentsSpinnerAdapter");
        }

        spStudents.setAdapter(studentsAdapter);

        // Setup Periods Spinner
        AppCompatSpinner spPeriods = (AppCompatSpinner) _$_findCachedViewById(ViewIds.spPeriods);
        i_2.b(spPeriods, "spPeriods");
        PeriodSpinnerAdapter periodsAdapter = this.periodsSpinnerAdapter;
        if (periodsAdapter == null) {
            i_2.e("periodsSpinnerAdapter");
        }

        spPeriods.setAdapter(periodsAdapter);
        AppCompatSpinner spPeriodsEvents = (AppCompatSpinner) _$_findCachedViewById(ViewIds.spPeriods);
        i_2.b(spPeriodsEvents, "spPeriods");

        // Period events pass four steps in this order: store the index, notify the presenter, drop
        // indices the pager already shows, then jump the pager without smooth scrolling. Example:
        // the user swipes to page 4, the pager callback selects spinner item 4, this stream stores
        // 4 and calls onPeriodSelected(4), and the filter compares 4 with currentItem 4 and stops.
        // The presenter is still told about every selection, including those the pager caused.
        io.reactivex.disposables.Disposable periodSelectionDisposable = RxViewExtensions.itemSelection(spPeriodsEvents).doOnNext(new Consumer<Integer>() {
            @Override
            public final void accept(Integer it) {
                ScheduleFragment fragment = ScheduleFragment.this;
                i_2.b(it, "it");
                ScheduleFragment.access$setPeriodPosition(fragment, it.intValue());
            }
        }).doOnNext(new Consumer<Integer>() {
            @Override
            public final void accept(Integer it) {
                WeekPresenter presenter = ScheduleFragment.this.getPresenter();
                i_2.b(it, "it");
                presenter.onPeriodSelected(it.intValue());
            }
        }).filter(new Predicate<Integer>() {
            @Override
            public final boolean test(Integer it) {
                i_2.c(it, "it");
                ViewPager pagerSchedule = (ViewPager) ScheduleFragment.this._$_findCachedViewById(ViewIds.pagerSchedule);
                i_2.b(pagerSchedule, "pagerSchedule");
                int currentItem = pagerSchedule.getCurrentItem();

                return it.intValue() != currentItem;
            }
        }).subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer it) {
                ViewPager pagerSchedule = (ViewPager) ScheduleFragment.this._$_findCachedViewById(ViewIds.pagerSchedule);
                i_2.b(it, "it");
                pagerSchedule.setCurrentItem(it.intValue(), false);
            }
        });
        i_2.b(periodSelectionDisposable, "spPeriods.itemSelection(\u2026tCurrentItem(it, false) }");
        // Added to getDisposables() so this subscription is disposed along with the fragment's
        // other subscriptions.
        io.reactivex.rxkotlin.DisposableKt.addTo(periodSelectionDisposable, getDisposables());

        // Listener on students selection
        AppCompatSpinner spinnerStudentsEvents = (AppCompatSpinner) _$_findCachedViewById(ViewIds.spStudents);
        i_2.b(spinnerStudentsEvents, "spStudents");
        // The filter runs before studentPosition is updated, so an event repeating the stored
        // index is dropped and does not call loadPeriods again. Example: showStudents restores
        // index 2 and sets the spinner to 2; an event reporting 2 equals studentPosition and stops
        // here, while a later choice of 3 is stored and then triggers loadPeriods(3).
        io.reactivex.disposables.Disposable studentSelectionDisposable = RxViewExtensions.itemSelection(spinnerStudentsEvents).filter(new Predicate<Integer>() {
            @Override
            public final boolean test(Integer it) {
                i_2.c(it, "it");
                int studentPosition = ScheduleFragment.getStudentPosition(ScheduleFragment.this);
                return it.intValue() != studentPosition;
            }
        }).doOnNext(new Consumer<Integer>() {
            @Override
            public final void accept(Integer it) {
                ScheduleFragment fragment = ScheduleFragment.this;
                i_2.b(it, "it");
                ScheduleFragment.access$setStudentPosition(fragment, it.intValue());
            }
        }).subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer it) {
                WeekPresenter presenter = ScheduleFragment.this.getPresenter();
                i_2.b(it, "it");
                presenter.loadPeriods(it.intValue());
            }
        });
        i_2.b(studentSelectionDisposable, "spStudents.itemSelection\u2026esenter.loadPeriods(it) }");
        io.reactivex.rxkotlin.DisposableKt.addTo(studentSelectionDisposable, getDisposables());

        // Post initialize params
        if (savedInstanceState != null) {
            studentPosition = savedInstanceState.getInt(STUDENT_POSITION_STATE, 0);
            periodPosition = savedInstanceState.getInt(PERIODS_POSITION_STATE, 0);
        }

        // Logged on every view creation, including recreation with saved state.
        getEventLogger().logScreen(ScreenInfo.SCHEDULE);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        i_2.c(type, "type");
        i_2.c(text, "text");

        SnackbarPresenter snackbarDelegate = this.snackbarDelegate;
        if (snackbarDelegate == null) {
            i_2.e("snackbarDelegate");
        }

        snackbarDelegate.show(type, text);
    }

    @Override
    public void showStudents(List<SpinnerStudentViewModel> students, int position) {
        i_2.c(students, "students");

        // Only the first list adopts the presenter's index; once studentPosition holds a chosen or
        // restored value, that value wins. Example: restored 2 with a suggested 0 leaves the
        // spinner on item 2.
        if (this.studentPosition == -1) {
            this.studentPosition = position;
        }

        StudentSpinnerAdapter studentsAdapter = this.studentsSpinnerAdapter;
        if (studentsAdapter == null) {
            i_2.e("studentsSpinnerAdapter");
        }

        studentsAdapter.setStudents(students);

        AppCompatSpinner spinner = (AppCompatSpinner) _$_findCachedViewById(ViewIds.spStudents);
        i_2.b(spinner, "spStudents");
        StudentSpinnerAdapter adapter = this.studentsSpinnerAdapter;
        if (adapter == null) {
            i_2.e("studentsSpinnerAdapter");
        }

        // Read after setStudents so the style is chosen from the new list's item count.
        int adapterCount = adapter.getCount();
        SpinnerUtils.applySpinnerStyle(spinner, adapterCount);

        AppCompatSpinner spinner1 = (AppCompatSpinner) _$_findCachedViewById(ViewIds.spStudents);
        i_2.b(spinner1, "spStudents");

        boolean animate = false;
        // Uses the kept index, which may differ from the position argument, and applies it without
        // animation.
        SpinnerUtils.setCompatibleSpinnerSelection(spinner1, this.studentPosition, animate);
    }

    @Override
    public void showPeriods(List<String> weeksShort, List<String> weeks, int position) {
        i_2.c(weeksShort, "weeksShort");
        i_2.c(weeks, "weeks");

        // Same rule as for students: the presenter's index applies only while periodPosition is
        // still -1.
        if (this.periodPosition == -1) {
            this.periodPosition = position;
        }

        PeriodSpinnerAdapter periodsAdapter = this.periodsSpinnerAdapter;
        if (periodsAdapter == null) {
            i_2.e("periodsSpinnerAdapter");
        }

        // The spinner gets the short labels and the pager the full week names; both are indexed
        // alike, which the spinner and pager mirroring relies on.
        periodsAdapter.setPeriods(weeksShort);
        WeekPagerAdapter adapter = this.adapter;
        if (adapter == null) {
            i_2.e("adapter");
        }

        // toMutableList builds a new list, so the pager adapter receives a copy of weeks rather
        // than the presenter's list.
        List<String> mutableList = CollectionsKt.toMutableList((Collection) weeks);
        adapter.setWeeks(mutableList);
        AppCompatSpinner spPeriods = (AppCompatSpinner) _$_findCachedViewById(ViewIds.spPeriods);
        i_2.b(spPeriods, "spPeriods");
        boolean animate = false;
        SpinnerUtils.setCompatibleSpinnerSelection(spPeriods, this.periodPosition, animate);
    }

    @Override
    public void handleError() {
        // Delegates to the ScheduleView helper, which runs the SheetActions default error
        // handling.
        ScheduleView.ScheduleViewHelper.handleError(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so the cache is emptied and later
        // lookups search the new root view.
        this.clearViewCache();
    }

    public HashMap viewCache;

    /**
     * Creates the cache lazily, returns a cached view when present, and otherwise searches the
     * current root view and caches the result. It returns null when the fragment has no view; an
     * id that is not found is stored as null and is therefore searched again on the next call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        i_2.c(outState, "outState");
        super.onSaveInstanceState(outState);

        // Saves each spinner's actual selection rather than the position fields.
        AppCompatSpinner spinnerStudents = (AppCompatSpinner) _$_findCachedViewById(ViewIds.spStudents);
        i_2.b(spinnerStudents, "spStudents");
        outState.putInt(STUDENT_POSITION_STATE, spinnerStudents.getSelectedItemPosition());

        AppCompatSpinner spinnerPeriods = (AppCompatSpinner) _$_findCachedViewById(ViewIds.spPeriods);
        i_2.b(spinnerPeriods, "spPeriods");
        outState.putInt(PERIODS_POSITION_STATE, spinnerPeriods.getSelectedItemPosition());
    }

    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Accessor used by the Rx callbacks; presenter holds a value only after the binding's bind has
     * run.
     */
    public final WeekPresenter getPresenter() {
        WeekPresenter presenter = this.presenter;
        if (presenter == null) {
            i_2.e("presenter");
        }
        return presenter;
    }

    @Override
    public int getLayoutId() {
        // Returns the string resource R.string.schedule for LayoutIdProvider, while getLayoutRes
        // supplies the screen's layout.
        return ru.nso.dnevnik.R.string.schedule;
    }

    public static final class Companion {
        public Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
