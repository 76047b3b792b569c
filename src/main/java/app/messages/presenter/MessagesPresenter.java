/*
 * Presenter for the messages screen. When its view first attaches, it subscribes to the
 * unread-status use case on the io scheduler, and each value that arrives on the ui scheduler
 * tells the view to show the outcome page. goToSendMessage clears the cached users and only then
 * navigates to the send-message screen. Both subscriptions join the disposables inherited from
 * BasePresenter and report failures through the inherited error handler.
 */
package app.messages.presenter;

import app.api.UserStore;
import app.base.BasePresenter;
import app.message.usecase.ObserveUnreadStatusUseCase;
import app.messages.view.MessagesView;
import app.navigation2.Screen;
import app.navigation2.ScreenRouter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagesPresenter extends BasePresenter<MessagesView> {
    public final ScreenRouter router;
    /**
     * Used only to clear the cached users before opening the send-message screen.
     */
    public final UserStore receiverCacheRepository;
    /**
     * Emits Boolean values; each one moves the view to the outcome page, whatever its value.
     */
    public final ObserveUnreadStatusUseCase observeMessageSendingUseCase;

    public MessagesPresenter(ScreenRouter router, UserStore receiverCacheRepository, ObserveUnreadStatusUseCase observeMessageSendingUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(receiverCacheRepository, "receiverCacheRepository");
        Intrinsics.checkNotNullParameter(observeMessageSendingUseCase, "observeMessageSendingUseCase");
        this.router = router;
        this.receiverCacheRepository = receiverCacheRepository;
        this.observeMessageSendingUseCase = observeMessageSendingUseCase;
    }

    /**
     * Static accessor for router, used by the local NavigateToSendMessage class.
     */
    public static final ScreenRouter access$getRouter$p(MessagesPresenter messagesPresenter) {
        return messagesPresenter.router;
    }

    @Override // app.base.BasePresenter
    public void onFirstViewAttach() {
        // The use case runs on io and results arrive on ui, so the view call in
        // ShowOutcomeOnSending happens on the ui scheduler.
        Observable<Boolean> error = this.observeMessageSendingUseCase.execute(new ObserveUnreadStatusUseCase.Params()).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());
        Intrinsics.checkNotNullExpressionValue(error, "observeMessageSendingUse…bserveOn(schedulers.ui())");
        // Error callback: forwards the failure to the error handler; the stream ends after an
        // error, so no later values switch the page.
        final class HandleSendingError extends Lambda<Unit> implements Function1<Throwable, Unit> {
            HandleSendingError() {
                super(1);
            }

            @Override
            public Unit invoke(Throwable th) {
                handle(th);
                return Unit.INSTANCE;
            }

            public final void handle(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getErrorHandler().handle(it);
            }
        }
        // Next callback: ignores the emitted value, so true and false both move the view to the
        // outcome page.
        final class ShowOutcomeOnSending extends Lambda<Unit> implements Function1<Boolean, Unit> {
            ShowOutcomeOnSending() {
                super(1);
            }

            @Override
            public Unit invoke(Boolean bool) {
                accept(bool);
                return Unit.INSTANCE;
            }

            public final void accept(Boolean it) {
                // Goes through the view state, so with no view attached the command is kept and
                // applied when a view attaches.
                getViewState().showOutcomeMessages();
            }
        }
        // Completion does nothing; the disposable joins the presenter's disposables so it is
        // disposed with them.
        DisposableKt.addTo(SubscribersKt.subscribeBy(error, new HandleSendingError(), () -> Unit.INSTANCE, new ShowOutcomeOnSending()), getDisposables());
    }

    public final void goToSendMessage() {
        // Clearing runs on io; completion is observed on ui, so navigation happens there.
        Completable error = this.receiverCacheRepository.clearUsers().subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());
        Intrinsics.checkNotNullExpressionValue(error, "receiverCacheRepository.…bserveOn(schedulers.ui())");
        final class NavigateToSendMessage extends Lambda<Unit> implements Function0<Unit> {
            NavigateToSendMessage() {
                super(0);
            }

            @Override
            public Unit invoke() {
                navigate();
                return Unit.INSTANCE;
            }

            public final void navigate() {
                // Runs only after clearUsers completes; if clearing fails, HandleClearError runs
                // instead and no navigation happens.
                MessagesPresenter.access$getRouter$p(MessagesPresenter.this).navigateTo(new Screen.SendMessageScreen(null, 1, null));
            }
        }
        NavigateToSendMessage navigate = new NavigateToSendMessage();
        final class HandleClearError extends Lambda<Unit> implements Function1<Throwable, Unit> {
            HandleClearError() {
                super(1);
            }

            @Override
            public Unit invoke(Throwable th) {
                handle(th);
                return Unit.INSTANCE;
            }

            public final void handle(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                getErrorHandler().handle(it);
            }
        }
        // Callbacks are passed as error then complete; the disposable is kept in the presenter's
        // disposables.
        DisposableKt.addTo(SubscribersKt.subscribeBy(error, new HandleClearError(), navigate), getDisposables());
    }
}
