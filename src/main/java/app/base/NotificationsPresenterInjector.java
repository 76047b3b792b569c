/*
 * Static setters for the three public fields of NotificationsPresenter.
 * observeNotificationsUseCase must be set before the first attachView, which calls execute on it.
 */
package app.base;

import app.api.StringResolver;
import app.navigation2.ScreenRouter;
import app.notification.GetNotificationsUseCase;

/**
 * Sets NotificationsPresenter's members.
 */
public final class NotificationsPresenterInjector {
    private NotificationsPresenterInjector() {
    }

    /**
     * The router that subclasses reach through getRouter.
     */
    public static void injectRouter(NotificationsPresenter<?> instance, ScreenRouter router) {
        instance.router = router;
    }

    public static void injectObserveNotificationsUseCase(NotificationsPresenter<?> instance,
                                                         GetNotificationsUseCase useCase) {
        instance.observeNotificationsUseCase = useCase;
    }

    public static void injectNotificationsStore(NotificationsPresenter<?> instance, StringResolver store) {
        instance.notificationsStore = store;
    }
}
