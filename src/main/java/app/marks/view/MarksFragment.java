/*
 * Shows the marks screen: a pager of period pages with a students spinner and a periods spinner,
 * and PeriodsPresenter on the other side. User input goes out through Rx subscriptions set up in
 * onViewCreated: a new student calls loadPeriods, a new period calls openPeriodDetails and moves
 * the pager, and a swipe moves the periods spinner. Data comes back through showStudents and
 * showPeriods, which fill the adapters and set the spinner selections. studentPosition and
 * periodPosition are the shared state: they stay -1 until chosen, are restored from the saved
 * Bundle, and win over the presenter's suggested index once set. Views come from findView, whose
 * cache is cleared in onDestroyView.
 */
package app.marks.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ids.ViewIds;
import app.base.BaseViewFragment;
import app.ui.snackbar.MessageType;
import app.ui.snackbar.SnackbarPresenter;
import app.analytics.screen.ScreenInfo;
import app.ui.util.SpinnerUtils;
import app.ui.util.ViewPagerUtils;
import app.ui.spinner.PeriodSpinnerAdapter;
import app.ui.spinner.StudentSpinnerAdapter;
import app.feature.main.screen.LayoutIdProvider;
import app.feature.periods.adapter.PeriodsPagerAdapter;
import app.feature.periods.presenter.PeriodsPresenter;
import app.ui.model.SpinnerStudentViewModel;
import app.format.RxViewExtensions;

import io.reactivex.functions.Predicate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import g.r.d.i_2;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

import ru.nso.dnevnik.R;

public final class MarksFragment extends BaseViewFragment implements MarksView, LayoutIdProvider, dagger.android.HasAndroidInjector {
   static {
      new MarksFragment.Companion(null);
   }

   /**
    * Maps a view id to its View. findView creates it lazily, and onDestroyView empties it so views
    * from a destroyed hierarchy are not returned.
    */
   public HashMap viewCache;
   public dagger.android.DispatchingAndroidInjector<Object> supportFragmentInjector;
   public SnackbarPresenter snackbarDelegate;
   public PeriodsPagerAdapter adapter;
   public StudentSpinnerAdapter studentsSpinnerAdapter;
   public PeriodSpinnerAdapter periodsSpinnerAdapter;
   /**
    * Kept as a source rather than as a presenter: providePresenter reads a value from it on each
    * call, while the presenter field below is assigned by MarksFragmentBindings.
    */
   public f.a.a_2<PeriodsPresenter> providerPresenter;
   public PeriodsPresenter presenter;
   // -1 means no position has been chosen or restored yet
   public int studentPosition;
   /**
    * Also updated on every period spinner selection, including selections that match the current
    * page.
    */
   public int periodPosition;

   public MarksFragment() {
      this.studentPosition = -1;
      this.periodPosition = -1;
   }

   /**
    * Called from MarksFragmentBindings to create the presenter. If providerPresenter was never
    * set, this branch ends in an exception instead of returning.
    */
   public final PeriodsPresenter providePresenter() {
      f.a.a_2<PeriodsPresenter> provider = this.providerPresenter;
      if(provider == null) {
         i_2.e("providerPresenter");
         throw null;
      }

      PeriodsPresenter providedPresenter = provider.get();
      i_2.b(providedPresenter, "providerPresenter.get()");
      return providedPresenter;
   }

   public final void setupPager() {
      ViewPager pager = (ViewPager)this.findView(ViewIds.pagerMarks);
      PeriodsPagerAdapter pagerAdapter = this.adapter;
      if(pagerAdapter == null) {
         i_2.e("adapter");
         throw null;
      }

      // setupPager runs first in onViewCreated, so the pager already has this adapter when the
      // spinner subscriptions are made; the period filter in those subscriptions reads the pager's
      // current item.
      pager.setAdapter(pagerAdapter);

      // Keeps the periods spinner in step with the swiped page
      final class PageSelectedCallback extends Lambda implements Function1 {
         PageSelectedCallback() {
            super(1);
         }

         @Override
         public Object invoke(Object position) {
            this.selectSpinnerPeriod(((Number)position).intValue());
            return Unit.INSTANCE;
         }

         /**
          * Passing false skips the selection animation. If the spinner then reports this
          * selection, the period filter in onViewCreated drops it because it equals the pager's
          * current item, so a swipe does not call openPeriodDetails.
          */
         public final void selectSpinnerPeriod(int position) {
            ((AppCompatSpinner)MarksFragment.this.findView(ViewIds.spinnerPeriods)).setSelection(position, false);
         }
      }

      // The two nulls together with the mask 3 leave the first two callbacks at their defaults, so
      // only page selection is handled here.
      ViewPagerUtils.onPageChange$default(pager, null, null, new PageSelectedCallback(), 3, null);
   }

   @Override
   public int getLayoutRes() {
      return R.layout.fragment_marks;
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      i_2.c(view, "view");
      super.onViewCreated(view, bundle);
      this.setupPager();
      AppCompatSpinner studentsSpinner = (AppCompatSpinner)this.findView(ViewIds.spinnerStudents);
      i_2.b(studentsSpinner, "spinnerStudents");
      StudentSpinnerAdapter studentsAdapter = this.studentsSpinnerAdapter;
      if(studentsAdapter == null) {
         i_2.e("studentsSpinnerAdapter");
         throw null;
      }

      studentsSpinner.setAdapter(studentsAdapter);
      AppCompatSpinner periodsSpinner = (AppCompatSpinner)this.findView(ViewIds.spinnerPeriods);
      i_2.b(periodsSpinner, "spinnerPeriods");
      PeriodSpinnerAdapter periodsAdapter = this.periodsSpinnerAdapter;
      if(periodsAdapter == null) {
         i_2.e("periodsSpinnerAdapter");
         throw null;
      }

      periodsSpinner.setAdapter(periodsAdapter);
      AppCompatSpinner periodsSelectionSpinner = (AppCompatSpinner)this.findView(ViewIds.spinnerPeriods);
      i_2.b(periodsSelectionSpinner, "spinnerPeriods");
      // Period pipeline: periodPosition is recorded before the filter, and only positions that
      // differ from the shown page reach the presenter and the pager. Example: with the pager on
      // page 1, the user picks 3, so periodPosition becomes 3; 3 != 1 passes, openPeriodDetails(3)
      // runs, and the pager jumps to page 3 without animation. Picking 1 instead only sets
      // periodPosition to 1.
      io.reactivex.disposables.Disposable periodsSubscription = RxViewExtensions.spinnerItemSelection(periodsSelectionSpinner).doOnNext(new io.reactivex.functions.Consumer<Integer>() {
         @Override
         public final void accept(Integer position) {
            MarksFragment fragment = MarksFragment.this;
            i_2.b(position, "it");
            fragment.periodPosition = position.intValue();
         }
      }).filter(new Predicate<Integer>() {
         // Skips selections that already match the shown page
         @Override
         public final boolean test(Integer position) {
            i_2.c(position, "it");
            ViewPager pager = (ViewPager)MarksFragment.this.findView(ViewIds.pagerMarks);
            i_2.b(pager, "pagerMarks");
            int currentItem = pager.getCurrentItem();
            return position.intValue() != currentItem;
         }
      }).doOnNext(new io.reactivex.functions.Consumer<Integer>() {
         @Override
         public final void accept(Integer position) {
            PeriodsPresenter currentPresenter = MarksFragment.this.getPresenter();
            i_2.b(position, "it");
            // The presenter is told about the period before the pager moves to it.
            currentPresenter.openPeriodDetails(position.intValue());
         }
      }).subscribe(new io.reactivex.functions.Consumer<Integer>() {
         @Override
         public final void accept(Integer position) {
            ViewPager pager = (ViewPager)MarksFragment.this.findView(ViewIds.pagerMarks);
            i_2.b(position, "it");
            pager.setCurrentItem(position.intValue(), false);
         }
      });
      i_2.b(periodsSubscription, "spinnerPeriods.itemSelec\u2026tCurrentItem(it, false) }");
      // Adds the subscription to the base class's disposables container, so its lifetime follows
      // that container.
      io.reactivex.rxkotlin.DisposableKt.addTo(periodsSubscription, this.getDisposables());
      AppCompatSpinner studentsSelectionSpinner = (AppCompatSpinner)this.findView(ViewIds.spinnerStudents);
      i_2.b(studentsSelectionSpinner, "spinnerStudents");
      // Student pipeline, which filters before storing, unlike the period one. A position equal to
      // studentPosition is dropped; any other is stored and loadPeriods runs. Example: with
      // studentPosition 0, picking 0 does nothing, while picking 2 sets studentPosition to 2 and
      // calls loadPeriods(2). This also drops the selection made by showStudents if the spinner
      // reports it.
      io.reactivex.disposables.Disposable studentsSubscription = RxViewExtensions.spinnerItemSelection(studentsSelectionSpinner).filter(new Predicate<Integer>() {
         @Override
         public final boolean test(Integer position) {
            i_2.c(position, "it");
            int selectedStudent = MarksFragment.this.studentPosition;
            return position.intValue() != selectedStudent;
         }
      }).doOnNext(new io.reactivex.functions.Consumer<Integer>() {
         @Override
         public final void accept(Integer position) {
            MarksFragment fragment = MarksFragment.this;
            i_2.b(position, "it");
            fragment.studentPosition = position.intValue();
         }
      }).subscribe(new io.reactivex.functions.Consumer<Integer>() {
         @Override
         public final void accept(Integer position) {
            PeriodsPresenter currentPresenter = MarksFragment.this.getPresenter();
            i_2.b(position, "it");
            currentPresenter.loadPeriods(position.intValue());
         }
      });
      i_2.b(studentsSubscription, "spinnerStudents.itemSele\u2026esenter.loadPeriods(it) }");
      io.reactivex.rxkotlin.DisposableKt.addTo(studentsSubscription, this.getDisposables());
      // Restored after the subscriptions are set up; a missing key gives 0. Once restored, the
      // fields are no longer -1, so the next showStudents and showPeriods keep these positions
      // instead of the presenter's selectedPosition.
      if(bundle != null) {
         this.studentPosition = bundle.getInt("STUDENT_POSITION_SPINNER", 0);
         this.periodPosition = bundle.getInt("PERIODS_POSITION_SPINNER", 0);
      }

      // Logged each time the view is created.
      this.getEventLogger().logScreen(ScreenInfo.GRADES);
   }

   @Override
   public dagger.android.AndroidInjector<Object> androidInjector() {
      dagger.android.DispatchingAndroidInjector<Object> injector = this.supportFragmentInjector;
      if(injector == null) {
         i_2.e("supportFragmentInjector");
         throw null;
      }

      return injector;
   }

   @Override
   public void showMessage(MessageType type, String text) {
      i_2.c(type, "type");
      i_2.c(text, "text");
      // Passes the message straight to the injected snackbar delegate; if none was injected, this
      // branch ends in an exception.
      SnackbarPresenter delegate = this.snackbarDelegate;
      if(delegate == null) {
         i_2.e("snackbarDelegate");
         throw null;
      }

      delegate.show(type, text);
   }

   @Override
   public void showPeriods(String studentId, List<String> periodNames, List<String> periodFullNames, int selectedPosition) {
      i_2.c(studentId, "studentId");
      i_2.c(periodNames, "periodNames");
      i_2.c(periodFullNames, "periodFullNames");
      // The presenter's suggestion is used only while nothing has been chosen. Example: a fresh
      // fragment with periodPosition -1 and selectedPosition 2 shows period 2. After the user has
      // picked 4, a later call with 2 still shows 4.
      if(this.periodPosition == -1) {
         this.periodPosition = selectedPosition;
      }

      PeriodSpinnerAdapter periodsAdapter = this.periodsSpinnerAdapter;
      if(periodsAdapter == null) {
         i_2.e("periodsSpinnerAdapter");
         throw null;
      }

      // Spinner positions double as pager page indexes, so the full names set here and the short
      // names given to the pager are read by the same index.
      periodsAdapter.setPeriods(periodFullNames);
      PeriodsPagerAdapter pagerAdapter = this.adapter;
      if(pagerAdapter == null) {
         i_2.e("adapter");
         throw null;
      }

      pagerAdapter.setPeriodNames(periodNames);
      AppCompatSpinner periodsSpinner = (AppCompatSpinner)this.findView(ViewIds.spinnerPeriods);
      i_2.b(periodsSpinner, "spinnerPeriods");
      SpinnerUtils.setCompatibleSpinnerSelection(periodsSpinner, this.periodPosition, false);
   }

   @Override
   public void showStudents(List<SpinnerStudentViewModel> students, int selectedPosition) {
      i_2.c(students, "students");
      // Same rule as in showPeriods: selectedPosition wins only while studentPosition is -1.
      if(this.studentPosition == -1) {
         this.studentPosition = selectedPosition;
      }

      StudentSpinnerAdapter studentsAdapter = this.studentsSpinnerAdapter;
      if(studentsAdapter == null) {
         i_2.e("studentsSpinnerAdapter");
         throw null;
      }

      studentsAdapter.setStudents(students);
      AppCompatSpinner studentsSpinner = (AppCompatSpinner)this.findView(ViewIds.spinnerStudents);
      i_2.b(studentsSpinner, "spinnerStudents");
      StudentSpinnerAdapter countedAdapter = this.studentsSpinnerAdapter;
      if(countedAdapter == null) {
         i_2.e("studentsSpinnerAdapter");
         throw null;
      }

      // The spinner's styling depends on how many students the adapter now holds, so this runs
      // after setStudents.
      SpinnerUtils.applySpinnerStyle(studentsSpinner, countedAdapter.getCount());
      AppCompatSpinner selectionSpinner = (AppCompatSpinner)this.findView(ViewIds.spinnerStudents);
      i_2.b(selectionSpinner, "spinnerStudents");
      SpinnerUtils.setCompatibleSpinnerSelection(selectionSpinner, this.studentPosition, false);
   }

   @Override
   public void handleError() {
      MarksView.MarksViewHelper.handleError(this);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public int getLayoutId() {
      return R.string.grades;
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if(cache != null) {
         cache.clear();
      }

   }

   /**
    * Returns the cached view for id, looking it up under the fragment's root view on a miss. With
    * no root view it returns null and caches nothing. A null from findViewById is stored, but get
    * then returns null again, so every later call repeats the lookup.
    */
   public View findView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cachedView = (View)this.viewCache.get(Integer.valueOf(id));
      if(cachedView == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         cachedView = root.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), cachedView);
      }

      return cachedView;
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      // Saves the spinners' actual selections, not the position fields; onViewCreated reads them
      // back under the same keys.
      i_2.c(outState, "outState");
      super.onSaveInstanceState(outState);
      AppCompatSpinner studentsSpinner = (AppCompatSpinner)this.findView(ViewIds.spinnerStudents);
      i_2.b(studentsSpinner, "spinnerStudents");
      outState.putInt("STUDENT_POSITION_SPINNER", studentsSpinner.getSelectedItemPosition());
      AppCompatSpinner periodsSpinner = (AppCompatSpinner)this.findView(ViewIds.spinnerPeriods);
      i_2.b(periodsSpinner, "spinnerPeriods");
      outState.putInt("PERIODS_POSITION_SPINNER", periodsSpinner.getSelectedItemPosition());
   }

   /**
    * Used by the spinner pipelines. The presenter field is assigned by MarksFragmentBindings; if
    * it is still null, this branch ends in an exception.
    */
   public final PeriodsPresenter getPresenter() {
      PeriodsPresenter currentPresenter = this.presenter;
      if(currentPresenter == null) {
         i_2.e("presenter");
         throw null;
      }

      return currentPresenter;
   }

   /**
    * Static accessors for the position fields, taking the fragment as their first argument.
    */
   public static final int access$getStudentPosition$p(MarksFragment fragment) {
      return fragment.studentPosition;
   }

   public static final void access$setStudentPosition$p(MarksFragment fragment, int position) {
      fragment.studentPosition = position;
   }

   public static final void access$setPeriodPosition$p(MarksFragment fragment, int position) {
      fragment.periodPosition = position;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
