/*
 * Builds a PeriodsPresenter on demand. get() passes the eight stored dependency sources to the
 * static createPresenter. That method reads a value from each source, gives five of the values to
 * the PeriodsPresenter constructor and hands the other three to BasePresenterInjector. Because
 * createPresenter always calls new, each get() returns a separate presenter and reads every source
 * again.
 */
package app.feature.periods.presenter;

import app.base.BasePresenterInjector;
import app.network.errors.ErrorHandler;
import app.ui.util2.ItemIndexFinder;
import app.mapper.DateRangeMapper;
import app.rx2.SchedulerProvider;
import app.api.PreferencesStore;
import app.period.GetFilledPeriodsUseCase;
import app.students.GetStudentsUseCase;

public final class MarksPresenterFactory implements d.d.c_2<PeriodsPresenter> {
   /**
    * Go by the type arguments, not the field names: for example scheduler supplies the
    * CompositeDisposable, dataStore the SchedulerProvider and resources the ErrorHandler.
    */
   public final f.a.a_2<GetStudentsUseCase> studentsRepository;
   public final f.a.a_2<GetFilledPeriodsUseCase> periodsRepository;
   public final f.a.a_2<DateRangeMapper> navigator;
   public final f.a.a_2<PreferencesStore> errorHandler;
   public final f.a.a_2<ItemIndexFinder> studentsAdapter;
   public final f.a.a_2<io.reactivex.disposables.CompositeDisposable> scheduler;
   public final f.a.a_2<SchedulerProvider> dataStore;
   public final f.a.a_2<ErrorHandler> resources;

   public MarksPresenterFactory(f.a.a_2<GetStudentsUseCase> studentsRepository, f.a.a_2<GetFilledPeriodsUseCase> periodsRepository, f.a.a_2<DateRangeMapper> navigator, f.a.a_2<PreferencesStore> errorHandler, f.a.a_2<ItemIndexFinder> studentsAdapter, f.a.a_2<io.reactivex.disposables.CompositeDisposable> scheduler, f.a.a_2<SchedulerProvider> dataStore, f.a.a_2<ErrorHandler> resources) {
      this.studentsRepository = studentsRepository;
      this.periodsRepository = periodsRepository;
      this.navigator = navigator;
      this.errorHandler = errorHandler;
      this.studentsAdapter = studentsAdapter;
      this.scheduler = scheduler;
      this.dataStore = dataStore;
      this.resources = resources;
   }

   @Override
   public PeriodsPresenter get() {
      return createPresenter(this.studentsRepository, this.periodsRepository, this.navigator, this.errorHandler, this.studentsAdapter, this.scheduler, this.dataStore, this.resources);
   }

   /**
    * Gives the same result as calling the constructor; nothing is read from the sources until
    * get() or createPresenter runs.
    */
   public static MarksPresenterFactory create(f.a.a_2<GetStudentsUseCase> studentsRepository, f.a.a_2<GetFilledPeriodsUseCase> periodsRepository, f.a.a_2<DateRangeMapper> navigator, f.a.a_2<PreferencesStore> errorHandler, f.a.a_2<ItemIndexFinder> studentsAdapter, f.a.a_2<io.reactivex.disposables.CompositeDisposable> scheduler, f.a.a_2<SchedulerProvider> dataStore, f.a.a_2<ErrorHandler> resources) {
      return new MarksPresenterFactory(studentsRepository, periodsRepository, navigator, errorHandler, studentsAdapter, scheduler, dataStore, resources);
   }

   public static PeriodsPresenter createPresenter(f.a.a_2<GetStudentsUseCase> studentsRepository, f.a.a_2<GetFilledPeriodsUseCase> periodsRepository, f.a.a_2<DateRangeMapper> navigator, f.a.a_2<PreferencesStore> errorHandler, f.a.a_2<ItemIndexFinder> studentsAdapter, f.a.a_2<io.reactivex.disposables.CompositeDisposable> scheduler, f.a.a_2<SchedulerProvider> dataStore, f.a.a_2<ErrorHandler> resources) {
      // The constructor receives the first five values. The three injections below run only after
      // it returns, so the constructor cannot see the disposables container, the schedulers or the
      // error handler.
      PeriodsPresenter presenter = new PeriodsPresenter(studentsRepository.get(), periodsRepository.get(), navigator.get(), errorHandler.get(), studentsAdapter.get());
      BasePresenterInjector.injectDisposables(presenter, scheduler.get());
      BasePresenterInjector.injectSchedulers(presenter, dataStore.get());
      // The presenter is returned only after all three injections have run.
      BasePresenterInjector.injectErrorHandler(presenter, resources.get());
      return presenter;
   }
}
