/*
 * Builds HomeworkPresenter from eight suppliers held as fields. The constructor receives the five
 * collaborators that the presenter keeps as fields. newInstance then injects the disposables
 * container, the schedulers and the error handler through BasePresenterInjector. get and the
 * static newInstance share one path, so an instance made either way is fully injected before it is
 * returned.
 */
package app.diary.homework.presenter;

import app.base.BasePresenterInjector;
import app.network.errors.ErrorHandler;
import app.ui.util2.ItemIndexFinder;
import app.mapper.DateRangeMapper;

import d.d.c_2;

import app.api.PreferencesStore;
import app.rx2.SchedulerProvider;
import app.students.GetStudentsUseCase;
import app.period.GetWeeksUseCase;

import io.reactivex.disposables.CompositeDisposable;

import f.a.a_2;

public final class HomeworkPresenterFactory implements c_2<HomeworkPresenter> {
    /**
     * Each field is read with get() only inside newInstance, once per presenter built; the fields
     * are final and set only by the constructor.
     */
    public final a_2<GetStudentsUseCase> observeStudentsUseCaseProvider;
    public final a_2<GetWeeksUseCase> observeWeeksUseCaseProvider;
    public final a_2<DateRangeMapper> periodsMapperProvider;
    public final a_2<PreferencesStore> localStateRepositoryProvider;
    public final a_2<ItemIndexFinder> findSelectedItemProvider;
    /**
     * Despite its name, this supplies the CompositeDisposable that goes to injectDisposables.
     */
    public final a_2<CompositeDisposable> schedulersProvider;
    /**
     * Despite its name, this supplies the SchedulerProvider for injectSchedulers.
     */
    public final a_2<SchedulerProvider> sessionProvider;
    /**
     * Supplies the ErrorHandler for injectErrorHandler.
     */
    public final a_2<ErrorHandler> errorReporterProvider;

    public HomeworkPresenterFactory(a_2<GetStudentsUseCase> observeStudentsUseCaseProvider,
                                    a_2<GetWeeksUseCase> observeWeeksUseCaseProvider,
                                    a_2<DateRangeMapper> periodsMapperProvider,
                                    a_2<PreferencesStore> localStateRepositoryProvider,
                                    a_2<ItemIndexFinder> findSelectedItemProvider,
                                    a_2<CompositeDisposable> schedulersProvider,
                                    a_2<SchedulerProvider> sessionProvider,
                                    a_2<ErrorHandler> errorReporterProvider) {
        this.observeStudentsUseCaseProvider = observeStudentsUseCaseProvider;
        this.observeWeeksUseCaseProvider = observeWeeksUseCaseProvider;
        this.periodsMapperProvider = periodsMapperProvider;
        this.localStateRepositoryProvider = localStateRepositoryProvider;
        this.findSelectedItemProvider = findSelectedItemProvider;
        this.schedulersProvider = schedulersProvider;
        this.sessionProvider = sessionProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override
    public HomeworkPresenter get() {
        // Every call builds a separate presenter; nothing is cached here, so keeping one presenter
        // per screen is up to the caller.
        return newInstance(observeStudentsUseCaseProvider, observeWeeksUseCaseProvider,
                periodsMapperProvider, localStateRepositoryProvider, findSelectedItemProvider,
                schedulersProvider, sessionProvider, errorReporterProvider);
    }

    public static HomeworkPresenterFactory create(a_2<GetStudentsUseCase> observeStudentsUseCaseProvider,
                                                  a_2<GetWeeksUseCase> observeWeeksUseCaseProvider,
                                                  a_2<DateRangeMapper> periodsMapperProvider,
                                                  a_2<PreferencesStore> localStateRepositoryProvider,
                                                  a_2<ItemIndexFinder> findSelectedItemProvider,
                                                  a_2<CompositeDisposable> schedulersProvider,
                                                  a_2<SchedulerProvider> sessionProvider,
                                                  a_2<ErrorHandler> errorReporterProvider) {
        // Static entry equivalent to the constructor, for code that builds factories by calling
        // create.
        return new HomeworkPresenterFactory(observeStudentsUseCaseProvider,
                observeWeeksUseCaseProvider, periodsMapperProvider,
                localStateRepositoryProvider, findSelectedItemProvider,
                schedulersProvider, sessionProvider, errorReporterProvider);
    }

    /**
     * Usable without a factory instance: it takes the same eight suppliers, calls get() on each
     * exactly once, and returns a presenter that is already built and injected.
     */
    public static HomeworkPresenter newInstance(a_2<GetStudentsUseCase> observeStudentsUseCaseProvider,
                                                a_2<GetWeeksUseCase> observeWeeksUseCaseProvider,
                                                a_2<DateRangeMapper> periodsMapperProvider,
                                                a_2<PreferencesStore> localStateRepositoryProvider,
                                                a_2<ItemIndexFinder> findSelectedItemProvider,
                                                a_2<CompositeDisposable> schedulersProvider,
                                                a_2<SchedulerProvider> sessionProvider,
                                                a_2<ErrorHandler> errorReporterProvider) {
        // The five constructor arguments are pulled first. The presenter is not ready yet, since
        // loadStudents and loadWeek use getSchedulers, getErrorHandler and getDisposables.
        HomeworkPresenter instance = new HomeworkPresenter(observeStudentsUseCaseProvider.get(),
                observeWeeksUseCaseProvider.get(), periodsMapperProvider.get(),
                localStateRepositoryProvider.get(), findSelectedItemProvider.get());
        // All three injections run before the presenter is returned, ahead of any
        // onFirstViewAttach call that would start loadStudents.
        BasePresenterInjector.injectDisposables(instance, schedulersProvider.get());
        BasePresenterInjector.injectSchedulers(instance, sessionProvider.get());
        BasePresenterInjector.injectErrorHandler(instance, errorReporterProvider.get());
        return instance;
    }
}
