/*
 * Holds what every presenter shares: a CompositeDisposable disposed in onDestroy, a
 * SchedulerProvider and an ErrorHandler. BasePresenterInjector sets all three as public fields
 * after construction. On each view attach, the error handler is pointed at the view state when
 * that implements SheetActions.
 */
package app.base;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

import app.network.errors.ErrorHandler;
import app.rx2.SchedulerProvider;
import app.ui.contract.SheetActions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter base: the subscriptions of the presenter, its schedulers and its error handler, all
 * set by BasePresenterInjector after construction. The error handler reports to the view state.
 */
public abstract class BasePresenter<V extends MvpView> extends MvpPresenter<V> {
    public CompositeDisposable disposables;
    public SchedulerProvider schedulers;
    public ErrorHandler errorHandler;

    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    public final SchedulerProvider getSchedulers() {
        return schedulers;
    }

    public final ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public final V getView() {
        return getViewState();
    }

    @Override
    public void attachView(V view) {
        // Passes the view state, not the view being attached, and does so on every attach. A
        // handler that was never injected is skipped.
        if (errorHandler != null && getViewState() instanceof SheetActions) {
            errorHandler.setView((SheetActions) getViewState());
        }
        super.attachView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when BasePresenterInjector never set it, so a presenter destroyed before injection
        // does not throw here.
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
