/*
 * Dagger factory that builds a MarksPresenter and fills in the members that its base class needs.
 * newInstance takes the use case and mapper in the constructor, then injects the disposables,
 * schedulers and error handler through BasePresenterInjector in that order. get calls newInstance
 * on every call, so each call makes a new presenter and calls get on all five providers once. The
 * fields keep the providers in constructor order, and newInstance uses them by position.
 */
package app.lessons.marks.presenter;

import app.base.BasePresenterInjector;
import app.mapper.MarkViewMapper;
import app.network.errors.ErrorHandler;
import app.rx2.SchedulerProvider;
import app.usecase.marks.PeriodMarksUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarksPresenterFactory implements Factory<MarksPresenter> {

    public final Provider<PeriodMarksUseCase> useCaseProvider;
    public final Provider<MarkViewMapper> mapperProvider;

    /**
     * Holds the CompositeDisposable provider. It is passed third, and newInstance injects its
     * value as the presenter's disposables.
     */
    public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;
    /**
     * Holds the SchedulerProvider provider, which newInstance injects as the presenter's
     * schedulers.
     */
    public final Provider<SchedulerProvider> errorHandlerProvider;
    /**
     * Holds the ErrorHandler provider, which newInstance injects as the presenter's error handler.
     */
    public final Provider<ErrorHandler> resourcesProvider;

    public MarksPresenterFactory(
            Provider<PeriodMarksUseCase> useCaseProvider,
            Provider<MarkViewMapper> mapperProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
            Provider<SchedulerProvider> errorHandlerProvider,
            Provider<ErrorHandler> resourcesProvider) {

        this.useCaseProvider = useCaseProvider;
        this.mapperProvider = mapperProvider;

        this.schedulerProvider = schedulerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public MarksPresenter get() {

        // No instance is cached: each injection of the presenter gets a fresh object.
        return newInstance(useCaseProvider, mapperProvider, schedulerProvider,
                errorHandlerProvider, resourcesProvider);
    }

    public static MarksPresenterFactory create(

            Provider<PeriodMarksUseCase> useCaseProvider,
            Provider<MarkViewMapper> mapperProvider,

            Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider,
            Provider<SchedulerProvider> errorHandlerProvider,
            Provider<ErrorHandler> resourcesProvider) {
        return new MarksPresenterFactory(useCaseProvider, mapperProvider, schedulerProvider,

                errorHandlerProvider, resourcesProvider);
    }

    /**
     * The base members are injected only after the constructor returns, so the presenter's
     * constructor must not use schedulers, disposables or the error handler.
     */
    public static MarksPresenter newInstance(
            Provider<PeriodMarksUseCase> paramProvider, Provider<MarkViewMapper> markViewMapperProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> schedulersProviderProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        MarksPresenter instance = new MarksPresenter(paramProvider.get(), markViewMapperProvider.get());
        BasePresenterInjector.injectDisposables(instance, schedulersProviderProvider.get());
        BasePresenterInjector.injectSchedulers(instance, schedulerProvider.get());
        BasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
