/*
 * Dagger factory for MessagesPresenter. get builds the presenter from the router, user store and
 * unread-status use case through its constructor, then sets the disposables, schedulers and error
 * handler through BasePresenterInjector. Every get call draws fresh values from all six providers
 * and returns a new presenter.
 */
package app.messages.presenter;

import app.api.UserStore;
import app.base.BasePresenterInjector;
import app.network.errors.ErrorHandler;
import app.message.usecase.ObserveUnreadStatusUseCase;
import app.navigation2.ScreenRouter;
import app.rx2.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MessagesPresenterFactory implements Factory<MessagesPresenter> {
    public final Provider<ScreenRouter> router;
    public final Provider<UserStore> receiverCacheRepository;
    public final Provider<ObserveUnreadStatusUseCase> observeMessageSendingUseCase;
    /**
     * Supplies the CompositeDisposable passed to injectDisposables; the schedulers come from
     * schedulerProvider.
     */
    public final Provider<CompositeDisposable> schedulersProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<ErrorHandler> errorHandler;

    @Override // javax.inject.Provider
    public MessagesPresenter get() {
        return proxyNewMessagesPresenter(this.router, this.receiverCacheRepository, this.observeMessageSendingUseCase, this.schedulersProvider, this.schedulerProvider, this.errorHandler);
    }

    /**
     * Parameters map by position: provider to router, provider2 to receiverCacheRepository and so
     * on through provider6 to errorHandler; create and proxyNewMessagesPresenter use the same
     * order.
     */
    public MessagesPresenterFactory(Provider<ScreenRouter> provider, Provider<UserStore> provider2, Provider<ObserveUnreadStatusUseCase> provider3, Provider<CompositeDisposable> provider4, Provider<SchedulerProvider> provider5, Provider<ErrorHandler> provider6) {
        this.router = provider;
        this.receiverCacheRepository = provider2;
        this.observeMessageSendingUseCase = provider3;
        this.schedulersProvider = provider4;
        this.schedulerProvider = provider5;
        this.errorHandler = provider6;
    }

    public static MessagesPresenterFactory create(Provider<ScreenRouter> provider, Provider<UserStore> provider2, Provider<ObserveUnreadStatusUseCase> provider3, Provider<CompositeDisposable> provider4, Provider<SchedulerProvider> provider5, Provider<ErrorHandler> provider6) {
        return new MessagesPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static MessagesPresenter proxyNewMessagesPresenter(Provider<ScreenRouter> provider, Provider<UserStore> provider2, Provider<ObserveUnreadStatusUseCase> provider3, Provider<CompositeDisposable> provider4, Provider<SchedulerProvider> provider5, Provider<ErrorHandler> provider6) {
        // Only three dependencies go through the constructor; the rest are set afterwards, so the
        // presenter must not use its disposables, schedulers or error handler inside its
        // constructor.
        MessagesPresenter messagesPresenter = new MessagesPresenter(provider.get(), provider2.get(), provider3.get());
        BasePresenterInjector.injectDisposables(messagesPresenter, provider4.get());
        BasePresenterInjector.injectSchedulers(messagesPresenter, provider5.get());
        BasePresenterInjector.injectErrorHandler(messagesPresenter, provider6.get());
        return messagesPresenter;
    }
}
