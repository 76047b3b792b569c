/*
 * Keeps one notifications subscription per presenter, started on the first view attach and
 * disposed on detach. Each notification's text is shown as an info message through the view state
 * when that implements SheetActions. The router, use case and string resolver come from
 * NotificationsPresenterInjector.
 */
package app.base;

import com.arellomobile.mvp.MvpView;

import app.api.StringResolver;
import app.model2.NotificationEntity;
import app.navigation2.ScreenRouter;
import app.notification.GetNotificationsUseCase;
import app.ui.contract.SheetActions;
import app.ui.snackbar.MessageType;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

/**
 * Presenter of a screen that navigates and shows the notifications that arrive while it is open.
 */
public abstract class NotificationsPresenter<V extends MvpView> extends BasePresenter<V> {
    public ScreenRouter router;
    public GetNotificationsUseCase observeNotificationsUseCase;
    public StringResolver notificationsStore;
    private Disposable notifications;

    public final ScreenRouter getRouter() {
        return router;
    }

    /** Subscribed while a view is attached; subclasses' onFirstViewAttach need not call super. */
    @Override
    public void attachView(V view) {
        super.attachView(view);
        // The null check keeps a second attached view from opening a second subscription. Any
        // detach ends the subscription, and the next attach opens a new one. Schedulers must be
        // injected before the first attach. Failures go to an empty consumer, so nothing is shown
        // for them.
        if (notifications == null) {
            notifications = observeNotificationsUseCase.execute(Unit.INSTANCE)
                    .observeOn(getSchedulers().ui())
                    .subscribe(this::showNotification, throwable -> { });
        }
    }

    @Override
    public void detachView(V view) {
        super.detachView(view);
        if (notifications != null) {
            notifications.dispose();
            notifications = null;
        }
    }

    /**
     * Empty text is skipped, and so is every notification while the view state is not a
     * SheetActions; nothing is kept for later.
     */
    private void showNotification(NotificationEntity notification) {
        if (getViewState() instanceof SheetActions && !notification.getText().isEmpty()) {
            ((SheetActions) getViewState()).showMessage(MessageType.INFO, notification.getText());
        }
    }
}
