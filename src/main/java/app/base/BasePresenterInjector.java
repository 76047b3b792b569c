/*
 * Static setters for BasePresenter's public fields, several of them aliases of each other. Which
 * field is written depends on the declared type of the argument, not on the method's name.
 */
package app.base;

import app.network.errors.ErrorHandler;
import app.rx2.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Sets BasePresenter's members; the factories call it under more than one name.
 */
public final class BasePresenterInjector {
    private BasePresenterInjector() {
    }

    public static void injectDisposables(BasePresenter<?> instance, CompositeDisposable disposables) {
        instance.disposables = disposables;
    }

    /**
     * This overload writes disposables: injectSchedulers(p, new CompositeDisposable()) sets
     * p.disposables and leaves p.schedulers untouched.
     */
    public static void injectSchedulers(BasePresenter<?> instance, CompositeDisposable disposables) {
        injectDisposables(instance, disposables);
    }

    public static void injectSchedulers(BasePresenter<?> instance, SchedulerProvider schedulers) {
        instance.schedulers = schedulers;
    }

    public static void injectSchedulerProvider(BasePresenter<?> instance, SchedulerProvider schedulers) {
        injectSchedulers(instance, schedulers);
    }

    /**
     * Writes schedulers, exactly like injectSchedulers with a SchedulerProvider.
     */
    public static void injectTracker(BasePresenter<?> instance, SchedulerProvider schedulers) {
        injectSchedulers(instance, schedulers);
    }

    public static void injectErrorHandler(BasePresenter<?> instance, ErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
