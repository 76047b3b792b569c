/*
 * Shows a diary screen with a student spinner, a period spinner and a homework ViewPager, and
 * keeps all three in step with a HomeworkPresenter. onViewCreated attaches the injected adapters
 * and subscribes to both spinners. A student pick makes the presenter load periods. A period pick
 * makes it select a week and moves the pager, while a swipe moves the period spinner back through
 * PeriodSpinnerSelector. The presenter answers through showStudents, showPeriods and
 * showCurrentPeriod, and studentPosition and periodPosition carry the selections between these
 * callbacks and through the saved Bundle.
 */
package app.diary.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ids.ViewIds;
import app.base.BaseViewFragment;
import app.analytics.screen.ScreenInfo;
import app.ui.spinner.PeriodSpinnerAdapter;
import app.ui.spinner.StudentSpinnerAdapter;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.ui.util.SpinnerUtils;
import app.ui.util.ViewPagerUtils;
import app.diary.homework.adapter.HomeworkPagerAdapter;
import app.diary.homework.presenter.HomeworkPresenter;
import app.feature.main.screen.LayoutIdProvider;
import app.ui.model.SpinnerStudentViewModel;
import app.format.RxViewExtensions;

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

public final class DiaryFragment extends BaseViewFragment implements DiaryView, LayoutIdProvider, dagger.android.HasAndroidInjector {
    /**
     * Кэш найденных view по их id
     */
    public HashMap viewCache3;
    /**
     * Returned by androidInjector(); like the other injected fields it is written from outside by
     * DiaryFragmentMembersInjector and only read here.
     */
    public dagger.android.DispatchingAndroidInjector<Object> fragmentInjector;

    /**
     * Source of presenter instances: providePresenter calls get() on it each time it runs, and
     * DiaryPresenterBinder calls providePresenter, so this class never constructs a
     * HomeworkPresenter itself.
     */
    public f.a.a_2<HomeworkPresenter> providerPresenter;
    public SnackbarPresenter snackbarDelegate;

    /**
     * Адаптер для спинера с выбором ученика
     */
    public StudentSpinnerAdapter studentsSpinnerAdapter;

    /**
     * Адаптер для спинера с выбором периода
     */
    public PeriodSpinnerAdapter periodsSpinnerAdapter;

    /**
     * Адаптер для viewpager
     */
    public HomeworkPagerAdapter pagerAdapter;

    /**
     * Written by DiaryPresenterBinder's bind, not by the members injector; getPresenter does not
     * return while it is null, so the stream callbacks that call getPresenter need binding to have
     * happened first.
     */
    public HomeworkPresenter presenter;

    /**
     * Selected student index, -1 until known. showStudents adopts the presenter's index only while
     * this is still -1; a Bundle restore or a user pick overwrites it. Example: restored 2,
     * presenter later sends 0, spinner ends on 2.
     */
    public int studentPosition = -1;
    /**
     * Selected period index, -1 until the first showCurrentPeriod, period pick or Bundle restore;
     * showCurrentPeriod pushes it into the period spinner.
     */
    public int periodPosition = -1;

    static {
        new Companion(null);
    }

    /**
     * Attaches the injected pager adapter and registers PeriodSpinnerSelector as the page-change
     * callback, so each swipe selects the matching period; without an injected adapter this path
     * ends in a throw instead of attaching anything.
     */
    public final void setupPager() {
        ViewPager viewPager = (ViewPager)findCachedView(ViewIds.pagerJournal);
        HomeworkPagerAdapter pagerAdapter = this.pagerAdapter;
        if (pagerAdapter == null) {
            i_2.e("adapter");
            throw null;
        }
        viewPager.setAdapter(pagerAdapter);
        ViewPagerUtils.onPageChange$default(viewPager, null, null, new PeriodSpinnerSelector(), 3, null);
    }

    /**
     * Fetches a presenter from the injected source and casts it; DiaryPresenterBinder calls this
     * when its presenter field needs an instance.
     */
    public final HomeworkPresenter providePresenter() {
        f.a.a_2<HomeworkPresenter> provider = this.providerPresenter;
        if (provider == null) {
            i_2.e("providerPresenter");
            throw null;
        }
        Object providedPresenter = provider.get();
        i_2.b(providedPresenter, "providerPresenter.get()");
        return (HomeworkPresenter)providedPresenter;
    }

    @Override
    public void showCurrentPeriod(int position) {
        // Either branch leaves periodPosition equal to position (for example -1 becomes 4, and 4
        // stays 4), and the spinner is then set to that value.
        if (periodPosition == -1 ||
            periodPosition != position) {
            periodPosition = position;
        }

        AppCompatSpinner spPeriods = (AppCompatSpinner)findCachedView(ViewIds.spPeriods);
        i_2.b(spPeriods, "spPeriods");
        SpinnerUtils.setCompatibleSpinnerSelection(spPeriods, periodPosition, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.c(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The pager gets its adapter and page listener before the spinner streams exist, so a
        // period selection that moves the pager already finds an adapter in place.
        setupPager();

        AppCompatSpinner studentsSpinner = (AppCompatSpinner)findCachedView(ViewIds.spStudents);
        i_2.b(studentsSpinner, "spStudents");
        StudentSpinnerAdapter studentsAdapter = this.studentsSpinnerAdapter;
        if (studentsAdapter == null) {
            i_2.e("studentsSpinnerAdapter");
            throw null;
        }
        studentsSpinner.setAdapter(studentsAdapter);

        AppCompatSpinner periodsSpinner = (AppCompatSpinner)findCachedView(ViewIds.spPeriods);
        i_2.b(periodsSpinner, "spPeriods");
        PeriodSpinnerAdapter periodsAdapter = this.periodsSpinnerAdapter;
        if (periodsAdapter == null) {
            i_2.e("periodsSpinnerAdapter");
            throw null;
        }
        periodsSpinner.setAdapter(periodsAdapter);

        AppCompatSpinner spPeriods = (AppCompatSpinner)findCachedView(ViewIds.spPeriods);
        i_2.b(spPeriods, "spPeriods");
        // Period selections pass through two side effects and a filter: store the index, ask the
        // presenter for that week with the current student, then move the pager without smooth
        // scrolling only if it is not already on that page. A selection that mirrors a swipe
        // (pager on page 3, spinner set to 3 by PeriodSpinnerSelector) stops at the filter instead
        // of setting the pager again.
        io.reactivex.disposables.Disposable subscription = RxViewExtensions.spinnerItemSelection(spPeriods).doOnNext(new Consumer<Integer>() {
            @Override
            public final void accept(Integer it) {
                access$setPeriodPosition(DiaryFragment.this, it);
            }
        }).doOnNext(new Consumer<Integer>() {
            @Override
            public final void accept(Integer it) {
                DiaryFragment.this.getPresenter().selectWeek(it, access$getStudentPosition$p(DiaryFragment.this));
            }
        }).filter(new Predicate<Integer>() {
            @Override
            public final boolean test(Integer it) {
                i_2.c(it, "it");
                ViewPager pager = (ViewPager)DiaryFragment.this.findCachedView(ViewIds.pagerJournal);
                i_2.b(pager, "pagerJournal");
                int curr = pager.getCurrentItem();
                return it != curr;
            }
        }).subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer it) {
                ((ViewPager)DiaryFragment.this.findCachedView(ViewIds.pagerJournal)).setCurrentItem(it, false);
            }
        });
        i_2.b(subscription, "spPeriods.itemSelection(…tCurrentItem(it, false) }");
        // Kept in the shared collection from getDisposables() rather than dropped, so it can be
        // disposed together with the fragment's other subscriptions.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.getDisposables());

        AppCompatSpinner spStudents = (AppCompatSpinner)findCachedView(ViewIds.spStudents);
        i_2.b(spStudents, "spStudents");
        // The filter runs before the index is stored, so a selection equal to studentPosition
        // never reloads periods. When showStudents sets the spinner to its stored index, say 1,
        // any following emission of 1 is dropped; loadPeriods runs only for a different pick.
        subscription = RxViewExtensions.spinnerItemSelection(spStudents).filter(new Predicate<Integer>() {
            @Override
            public final boolean test(Integer it) {
                i_2.c(it, "it");
                int currPosition = access$getStudentPosition$p(DiaryFragment.this);
                return it != currPosition;
            }
        }).doOnNext(new Consumer<Integer>() {
            @Override
            public final void accept(Integer it) {
                access$setStudentPosition(DiaryFragment.this, it);
            }
        }).subscribe(new Consumer<Integer>() {
            @Override
            public final void accept(Integer it) {
                DiaryFragment.this.getPresenter().loadPeriods(it);
            }
        });
        i_2.b(subscription, "spStudents.itemSelection…esenter.loadPeriods(it) }");
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.getDisposables());
        // Restored values are no longer -1, so a later showStudents keeps the restored student
        // instead of the presenter's index; a missing key reads as 0.
        if (savedInstanceState != null) {
            this.studentPosition = savedInstanceState.getInt("STUDENT_POSITION_SPINNER", 0);
            this.periodPosition = savedInstanceState.getInt("PERIODS_POSITION_SPINNER", 0);
        }

        // Logged on every view creation, including one after a restore.
        this.getEventLogger().logScreen(ScreenInfo.DIARY);
    }

    @Override
    public void showMessage(MessageType type, String text) {
        i_2.c(type, "type");
        i_2.c(text, "text");
        // Message display is left to the injected snackbar delegate; without it the call ends in a
        // throw.
        SnackbarPresenter snackbarDelegate = this.snackbarDelegate;
        if (snackbarDelegate != null) {
            snackbarDelegate.show(type, text);
        } else {
            i_2.e("snackbarDelegate");
            throw null;
        }
    }

    @Override
    public void showStudents(List<SpinnerStudentViewModel> students, int studentPosition) {
        i_2.c(students, "students");
        // Only the first call adopts the presenter's index; afterwards the index kept from user
        // picks or the Bundle wins.
        if (this.studentPosition == -1) {
            this.studentPosition = studentPosition;
        }

        StudentSpinnerAdapter studentsAdapter = this.studentsSpinnerAdapter;
        if (studentsAdapter != null) {
            studentsAdapter.setStudents(students);
            AppCompatSpinner spinner = (AppCompatSpinner)findCachedView(ViewIds.spStudents);
            i_2.b(spinner, "spStudents");
            studentsAdapter = this.studentsSpinnerAdapter;
            if (studentsAdapter != null) {
                // Style is chosen from the adapter's count after the new list is set, so it
                // reflects the students just passed in.
                SpinnerUtils.applySpinnerStyle(spinner, studentsAdapter.getCount());
                spinner = (AppCompatSpinner)findCachedView(ViewIds.spStudents);
                i_2.b(spinner, "spStudents");
                // Selects the stored index, which may differ from the studentPosition argument.
                SpinnerUtils.setCompatibleSpinnerSelection(spinner, this.studentPosition, false);
            } else {
                i_2.e("studentsSpinnerAdapter");
                throw null;
            }
        } else {
            i_2.e("studentsSpinnerAdapter");
            throw null;
        }
    }

    @Override
    public void showPeriods(List<String> weeksShort, List<String> weeks) {
        i_2.c(weeksShort, "weeksShort");
        i_2.c(weeks, "weeks");
        PeriodSpinnerAdapter periodsAdapter = this.periodsSpinnerAdapter;
        if (periodsAdapter != null) {
            // Short labels go to the spinner and the full labels to the pager as a new mutable
            // copy, so spinner position n and pager page n name the same period as long as both
            // lists share order and length.
            periodsAdapter.setPeriods(weeksShort);
            HomeworkPagerAdapter pagerAdapter = this.pagerAdapter;
            if (pagerAdapter != null) {
                pagerAdapter.setWeeks(CollectionsKt.toMutableList((Collection) weeks));
            } else {
                i_2.e("adapter");
                throw null;
            }
        } else {
            i_2.e("periodsSpinnerAdapter");
            throw null;
        }
    }

    @Override
    public void handleError() {
        DiaryView.DiaryViewHelper.handleError(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the hierarchy being destroyed; clearing them makes findCachedView
        // search the new hierarchy once the view is recreated.
        clearViewCache();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        i_2.c(outState, "outState");
        super.onSaveInstanceState(outState);
        AppCompatSpinner spinner = (AppCompatSpinner)findCachedView(ViewIds.spStudents);
        i_2.b(spinner, "spStudents");
        // Saves the spinners' actual selections, which onViewCreated reads back into
        // studentPosition and periodPosition.
        outState.putInt("STUDENT_POSITION_SPINNER", spinner.getSelectedItemPosition());
        spinner = (AppCompatSpinner)findCachedView(ViewIds.spPeriods);
        i_2.b(spinner, "spPeriods");
        outState.putInt("PERIODS_POSITION_SPINNER", spinner.getSelectedItemPosition());
    }

    /**
     * Looks each id up once: the map is made on first use, a miss queries the root view and stores
     * the result, and with no root view it returns null without storing. A stored null is looked
     * up again next time, since get returns null for it too.
     */
    public View findCachedView(int id) {
        if (this.viewCache3 == null) {
            this.viewCache3 = new HashMap();
        }

        View view = (View)this.viewCache3.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache3.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return ru.nso.dnevnik.R.string.diary;
    }

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() {
        dagger.android.DispatchingAndroidInjector<Object> injector = this.fragmentInjector;
        if (injector == null) {
            i_2.e("supportFragmentInjector");
            throw null;
        }

        return injector;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache3;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLayoutRes() {
        return ru.nso.dnevnik.R.layout.fragment_diary;
    }

    public final HomeworkPresenter getPresenter() {
        HomeworkPresenter presenter = this.presenter;
        if (presenter == null) {
            i_2.e("presenter");
            throw null;
        }

        return presenter;
    }

    /**
     * Static accessors the anonymous stream callbacks in onViewCreated use to read and write the
     * position fields.
     */
    public static final void access$setPeriodPosition(DiaryFragment fragment, int position) {
        fragment.periodPosition = position;
    }

    public static final int access$getStudentPosition$p(DiaryFragment fragment) {
        return fragment.studentPosition;
    }

    public static final void access$setStudentPosition(DiaryFragment fragment, int position) {
        fragment.studentPosition = position;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Выбирает в спинере периодов позицию, соответствующую странице pager'а
     */
    final class PeriodSpinnerSelector extends Lambda implements Function1 {
        /**
         * Page-change callback: unboxes the page index, selects the same period in the spinner and
         * returns Unit as Function1 requires.
         */
        @Override
        public Object invoke(Object position) {
            this.selectPeriod(((Number)position).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Calls setSelection directly and leaves periodPosition to the period selection stream.
         */
        public final void selectPeriod(int position) {
            ((AppCompatSpinner)findCachedView(ViewIds.spPeriods)).setSelection(position, false);
        }

        public PeriodSpinnerSelector() {
            // Arity 1 for the single page-index argument.
            super(1);
        }
    }
}
