/*
 * Builds FinalGradesPresenter from seven providers held since construction. get() hands them to
 * the static newInstance, which takes one value from each of five providers for the constructor.
 * It then sets the base presenter's disposables, schedulers and error handler through
 * BasePresenterInjector. Because of that order, the constructor runs before those base members are
 * set and must not use them. Each get() creates a new presenter.
 */
package finalgrades.presenter;

import app.base.BasePresenterInjector;
import app.ui.util2.ItemIndexFinder;
import app.mapper.DateRangeMapper;
import app.network.errors.ErrorHandler;
import app.api.PreferencesStore;
import app.rx2.SchedulerProvider;
import app.usecase.grades.StudentGradesUseCase;

import d.d.c_2;

import io.reactivex.disposables.CompositeDisposable;

import f.a.a_2;

public final class FinalGradesPresenterDaggerFactory implements c_2<FinalGradesPresenter> {

    public final a_2<SchedulerProvider> schedulersProvider;
    public final a_2<StudentGradesUseCase> finaleGradesProvider;
    public final a_2<PreferencesStore> localStateRepositoryProvider;
    public final a_2<DateRangeMapper> periodsMapperProvider;
    public final a_2<ItemIndexFinder> findSelectedItemProvider;
    /**
     * Supplies the CompositeDisposable that is injected as the base presenter's disposables.
     */
    public final a_2<CompositeDisposable> compositeDisposableProvider;
    /**
     * Supplies the ErrorHandler that is injected into the base presenter.
     */
    public final a_2<ErrorHandler> resourceManagerProvider;

    public FinalGradesPresenterDaggerFactory(
                                             a_2<SchedulerProvider> schedulersProvider,
                                             a_2<StudentGradesUseCase> finaleGradesProvider,
                                             a_2<PreferencesStore> localStateRepositoryProvider,
                                             a_2<DateRangeMapper> periodsMapperProvider,
                                             a_2<ItemIndexFinder> findSelectedItemProvider,
                                             a_2<CompositeDisposable> compositeDisposableProvider,
                                             a_2<ErrorHandler> resourceManagerProvider) {
        this.schedulersProvider = schedulersProvider;
        this.finaleGradesProvider = finaleGradesProvider;
        this.localStateRepositoryProvider = localStateRepositoryProvider;
        this.periodsMapperProvider = periodsMapperProvider;
        this.findSelectedItemProvider = findSelectedItemProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public FinalGradesPresenter get() {
        // Delegates, so the static newInstance is the one place where the presenter is assembled.
        return newInstance(schedulersProvider, finaleGradesProvider, localStateRepositoryProvider, periodsMapperProvider, findSelectedItemProvider, compositeDisposableProvider, resourceManagerProvider);
    }

    public static FinalGradesPresenterDaggerFactory create(
                                                           a_2<SchedulerProvider> schedulersProvider,
                                                           a_2<StudentGradesUseCase> finaleGradesProvider,
                                                           a_2<PreferencesStore> localStateRepositoryProvider,
                                                           a_2<DateRangeMapper> periodsMapperProvider,
                                                           a_2<ItemIndexFinder> findSelectedItemProvider,
                                                           a_2<CompositeDisposable> compositeDisposableProvider,
                                                           a_2<ErrorHandler> resourceManagerProvider) {
        // Same as calling the constructor; it only wraps the providers.
        return new FinalGradesPresenterDaggerFactory(schedulersProvider, finaleGradesProvider, localStateRepositoryProvider, periodsMapperProvider, findSelectedItemProvider, compositeDisposableProvider, resourceManagerProvider);
    }

    public static FinalGradesPresenter newInstance(a_2<SchedulerProvider> schedulersProvider,
                                                   a_2<StudentGradesUseCase> finaleGradesProvider,
                                                   a_2<PreferencesStore> localStateRepositoryProvider,
                                                   a_2<DateRangeMapper> periodsMapperProvider,
                                                   a_2<ItemIndexFinder> findSelectedItemProvider,
                                                   a_2<CompositeDisposable> compositeDisposableProvider,
                                                   a_2<ErrorHandler> resourceManagerProvider) {
        // Constructor values, in order: schedulers, grades use case, preferences store, date-range
        // mapper and index finder.
        FinalGradesPresenter result = new FinalGradesPresenter(schedulersProvider.get(), finaleGradesProvider.get(), localStateRepositoryProvider.get(), periodsMapperProvider.get(), findSelectedItemProvider.get());
        BasePresenterInjector.injectDisposables(result, compositeDisposableProvider.get());
        // schedulersProvider is asked again here, separately from the constructor's call; whether
        // both calls return the same object depends on the provider.
        BasePresenterInjector.injectSchedulers(result, schedulersProvider.get());
        // All three base members are set before the presenter is returned, which is before
        // onFirstViewAttach starts the first load that uses them.
        BasePresenterInjector.injectErrorHandler(result, resourceManagerProvider.get());
        return result;
    }
}
