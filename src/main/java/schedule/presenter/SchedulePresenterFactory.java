/*
 * Creates a SchedulePresenter from seven providers. Four feed the constructor; the other three
 * (disposables, schedulers and error handler) are set afterwards through BasePresenterInjector.
 * get and newInstance read every provider once per call, so each get returns a new presenter built
 * from fresh lookups. The presenter's load and register methods use all three injected members, so
 * they must be set before the presenter is returned, which newInstance does.
 */
package schedule.presenter;

import app.base.BasePresenterInjector;
import app.network.errors.ErrorHandler;
import app.mapper.LessonMapper;
import app.api.StringResolver;
import app.rx2.SchedulerProvider;
import app.schedule.GetScheduleUseCase;
import app.schedule.RegisterScheduleUseCase;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SchedulePresenterFactory implements Factory<SchedulePresenter> {
    /**
     * The providers are stored, not their values, so nothing is looked up until get runs.
     */
    public final Provider<GetScheduleUseCase> scheduleUseCaseProvider;

    public final Provider<LessonMapper> scheduleViewMapperProvider;

    public final Provider<RegisterScheduleUseCase> makeAppointmentUseCaseProvider;

    public final Provider<StringResolver> resourceRepositoryProvider;

    /**
     * Each presenter gets whatever composite this provider returns, and the presenter adds all its
     * subscriptions to it.
     */
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public final Provider<SchedulerProvider> schedulersProvider;

    public final Provider<ErrorHandler> errorHandlerProvider;

    public SchedulePresenterFactory(Provider<GetScheduleUseCase> scheduleUseCaseProvider,
                                    Provider<LessonMapper> scheduleViewMapperProvider,
                                    Provider<RegisterScheduleUseCase> makeAppointmentUseCaseProvider,
                                    Provider<StringResolver> resourceRepositoryProvider,
                                    Provider<CompositeDisposable> compositeDisposableProvider,
                                    Provider<SchedulerProvider> schedulersProvider,
                                    Provider<ErrorHandler> errorHandlerProvider) {
        this.scheduleUseCaseProvider = scheduleUseCaseProvider;
        this.scheduleViewMapperProvider = scheduleViewMapperProvider;
        this.makeAppointmentUseCaseProvider = makeAppointmentUseCaseProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.schedulersProvider = schedulersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SchedulePresenter get() {
        // Delegates to the static path, so code that holds the providers can build a presenter
        // without a factory object.
        return newInstance(scheduleUseCaseProvider, scheduleViewMapperProvider, makeAppointmentUseCaseProvider, resourceRepositoryProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider);
    }

    public static SchedulePresenterFactory create(
            Provider<GetScheduleUseCase> scheduleUseCaseProvider,
            Provider<LessonMapper> scheduleViewMapperProvider,
            Provider<RegisterScheduleUseCase> makeAppointmentUseCaseProvider,
            Provider<StringResolver> resourceRepositoryProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<SchedulerProvider> schedulersProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        return new SchedulePresenterFactory(scheduleUseCaseProvider, scheduleViewMapperProvider, makeAppointmentUseCaseProvider, resourceRepositoryProvider, compositeDisposableProvider, schedulersProvider, errorHandlerProvider);
    }

    /**
     * Order matters: the constructor takes only the four use-case and helper dependencies, so the
     * three base members are injected right after it, before the instance leaves this method.
     */
    public static SchedulePresenter newInstance(
            Provider<GetScheduleUseCase> scheduleUseCaseProvider,
            Provider<LessonMapper> scheduleViewMapperProvider,
            Provider<RegisterScheduleUseCase> makeAppointmentUseCaseProvider,
            Provider<StringResolver> resourceRepositoryProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<SchedulerProvider> schedulersProvider,
            Provider<ErrorHandler> errorHandlerProvider) {
        // The constructor rejects a null for any of these four values, so a provider that returns
        // null fails here.
        SchedulePresenter instance = new SchedulePresenter(scheduleUseCaseProvider.get(), scheduleViewMapperProvider.get(), makeAppointmentUseCaseProvider.get(), resourceRepositoryProvider.get());
        // getSchedule and registerAppointment add subscriptions to this composite, subscribe on
        // these schedulers and report to this error handler, so none of the three injections may
        // be skipped.
        BasePresenterInjector.injectDisposables(instance, compositeDisposableProvider.get());
        BasePresenterInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
