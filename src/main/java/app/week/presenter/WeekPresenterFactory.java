/*
 * Builds WeekPresenter instances from eight stored holders. get() forwards to newInstance, which
 * calls get() on each holder and passes five of the results to the WeekPresenter constructor. It
 * then sets the disposables, schedulers and error handler through BasePresenterInjector. Each
 * get() therefore makes a new presenter with freshly fetched dependencies; nothing is cached.
 */
package app.week.presenter;

import app.api.PreferencesStore;
import app.base.BasePresenterInjector;
import app.mapper.DateRangeMapper;
import app.network.errors.ErrorHandler;
import app.period.GetWeeksUseCase;
import app.rx2.SchedulerProvider;
import app.students.GetStudentsUseCase;
import app.ui.util2.ItemIndexFinder;

import d.d.c_2;

import io.reactivex.disposables.CompositeDisposable;

import f.a.a_2;

public final class WeekPresenterFactory implements c_2<WeekPresenter> {
    /**
     * The holders are kept as given; none is resolved until get() runs.
     */
    public final a_2<GetStudentsUseCase> observeStudentsUseCase;

    public final a_2<GetWeeksUseCase> observeWeeksUseCase;

    public final a_2<DateRangeMapper> periodsMapper;

    public final a_2<PreferencesStore> localStateRepository;

    public final a_2<ItemIndexFinder> findSelectedItem;

    public final a_2<CompositeDisposable> compositeDisposable;

    public final a_2<SchedulerProvider> schedulers;

    public final a_2<ErrorHandler> errorHandler;

    public WeekPresenterFactory(
            a_2<GetStudentsUseCase> observeStudentsUseCase,
            a_2<GetWeeksUseCase> observeWeeksUseCase,
            a_2<DateRangeMapper> periodsMapper,
            a_2<PreferencesStore> localStateRepository,
            a_2<ItemIndexFinder> findSelectedItem,
            a_2<CompositeDisposable> compositeDisposable,
            a_2<SchedulerProvider> schedulers,
            a_2<ErrorHandler> errorHandler) {
        this.observeStudentsUseCase = observeStudentsUseCase;
        this.observeWeeksUseCase = observeWeeksUseCase;
        this.periodsMapper = periodsMapper;
        this.localStateRepository = localStateRepository;
        this.findSelectedItem = findSelectedItem;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
    }

    @Override
    public WeekPresenter get() {
        // The stored holders, not their values, are passed on, so newInstance resolves them again
        // on every call.
        return newInstance(observeStudentsUseCase, observeWeeksUseCase, periodsMapper, localStateRepository, findSelectedItem, compositeDisposable, schedulers, errorHandler);
    }

    /**
     * Same as the constructor, offered as a static entry point.
     */
    public static WeekPresenterFactory create(
            a_2<GetStudentsUseCase> observeStudentsUseCase,
            a_2<GetWeeksUseCase> observeWeeksUseCase,
            a_2<DateRangeMapper> periodsMapper,
            a_2<PreferencesStore> localStateRepository,
            a_2<ItemIndexFinder> findSelectedItem,
            a_2<CompositeDisposable> compositeDisposable,
            a_2<SchedulerProvider> schedulers,
            a_2<ErrorHandler> errorHandler) {
        return new WeekPresenterFactory(observeStudentsUseCase, observeWeeksUseCase, periodsMapper, localStateRepository, findSelectedItem, compositeDisposable, schedulers, errorHandler);
    }

    /**
     * Callable without a factory instance. The holders' get() calls happen in argument order, the
     * five constructor ones first, before any injection.
     */
    public static WeekPresenter newInstance(
            a_2<GetStudentsUseCase> observeStudentsUseCase,
            a_2<GetWeeksUseCase> observeWeeksUseCase,
            a_2<DateRangeMapper> periodsMapper,
            a_2<PreferencesStore> localStateRepository,
            a_2<ItemIndexFinder> findSelectedItem,
            a_2<CompositeDisposable> compositeDisposable,
            a_2<SchedulerProvider> schedulers,
            a_2<ErrorHandler> errorHandler) {
        // The constructor only assigns its five arguments, so it can run before the base-class
        // fields below are set.
        WeekPresenter instance = new WeekPresenter(observeStudentsUseCase.get(), observeWeeksUseCase.get(), periodsMapper.get(), localStateRepository.get(), findSelectedItem.get());
        // These three must be set before the presenter runs loadStudents or onStudentSelected,
        // which read the schedulers, the disposables and the error handler.
        BasePresenterInjector.injectDisposables(instance, compositeDisposable.get());
        BasePresenterInjector.injectSchedulers(instance, schedulers.get());
        BasePresenterInjector.injectErrorHandler(instance, errorHandler.get());
        return instance;
    }
}
