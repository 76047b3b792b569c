/*
 * Dagger factory that builds SendMessagePresenter. get delegates to newInstance, which calls each
 * Provider's get once per presenter. It passes seven values to the constructor, then sets six more
 * through BasePresenterInjector and NotificationsPresenterInjector. Each provider is wired by its
 * type, not by its field name; for example, schedulersProvider supplies the CompositeDisposable
 * and analyticsProvider supplies the SchedulerProvider.
 */
package app.chat.send;

import app.api.FileUploadApi;
import app.api.ProfileApi;
import app.api.StringResolver;
import app.api.UserStore;
import app.base.BasePresenterInjector;
import app.base.NotificationsPresenterInjector;
import app.message.usecase.SendMessageToUsersUseCase;
import app.message.usecase.SendMessageUseCase;
import app.mapper.AuthorViewMapper;
import app.navigation2.ScreenRouter;
import app.network.errors.ErrorHandler;
import app.notification.GetNotificationsUseCase;
import app.rx2.SchedulerProvider;
import app.ui.model.MessageContent;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SendMessagePresenterFactory
        implements Factory<SendMessagePresenter> {
    /**
     * Constructor argument: the user store that loadChips and sendMessage read users from.
     */
    public final Provider<UserStore> repositoryProvider;
    /**
     * Constructor argument: the profile source that yields the upload URL.
     */
    public final Provider<ProfileApi> profileRepositoryProvider;
    /**
     * Constructor argument: performs each file upload.
     */
    public final Provider<FileUploadApi> fileRepositoryProvider;
    /**
     * Constructor argument: the use case for the Empty, new-message path.
     */
    public final Provider<SendMessageToUsersUseCase> sendMessageUseCaseProvider;
    /**
     * Constructor argument: the use case for the Detailed, reply path.
     */
    public final Provider<SendMessageUseCase> replyMessageUseCaseProvider;
    /**
     * Constructor argument: selects the Empty, Detailed or Simple mode.
     */
    public final Provider<MessageContent> sendMessageTypeProvider;
    /**
     * Constructor argument: maps each user to a recipient chip.
     */
    public final Provider<AuthorViewMapper> chipViewMapperProvider;
    /**
     * Supplies the CompositeDisposable passed to injectDisposables.
     */
    public final Provider<CompositeDisposable> schedulersProvider;
    /**
     * Supplies the SchedulerProvider passed to injectSchedulers, which gives the io and ui
     * schedulers.
     */
    public final Provider<SchedulerProvider> analyticsProvider;
    /**
     * Supplies the ErrorHandler passed to injectErrorHandler.
     */
    public final Provider<ErrorHandler> sessionProvider;
    /**
     * Supplies the ScreenRouter passed to injectRouter, which handles navigation and the result
     * listener.
     */
    public final Provider<ScreenRouter> sendStateProvider;
    /**
     * Supplies the GetNotificationsUseCase passed to injectObserveNotificationsUseCase.
     */
    public final Provider<GetNotificationsUseCase> messageRequestProvider;
    /**
     * Supplies the StringResolver passed to injectNotificationsStore.
     */
    public final Provider<StringResolver> profileProvider;

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public SendMessagePresenterFactory(Provider<UserStore> repositoryProvider,
                                       Provider<ProfileApi> profileRepositoryProvider,
                                       Provider<FileUploadApi> fileRepositoryProvider,
                                       Provider<SendMessageToUsersUseCase> sendMessageUseCaseProvider,
                                       Provider<SendMessageUseCase> replyMessageUseCaseProvider,
                                       Provider<MessageContent> sendMessageTypeProvider,
                                       Provider<AuthorViewMapper> chipViewMapperProvider,
                                       Provider<CompositeDisposable> schedulersProvider,
                                       Provider<SchedulerProvider> analyticsProvider,
                                       Provider<ErrorHandler> sessionProvider,
                                       Provider<ScreenRouter> sendStateProvider,
                                       Provider<GetNotificationsUseCase> messageRequestProvider,
                                       Provider<StringResolver> profileProvider) {
        this.repositoryProvider = repositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
        this.replyMessageUseCaseProvider = replyMessageUseCaseProvider;
        this.sendMessageTypeProvider = sendMessageTypeProvider;
        this.chipViewMapperProvider = chipViewMapperProvider;
        this.schedulersProvider = schedulersProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.sendStateProvider = sendStateProvider;
        this.messageRequestProvider = messageRequestProvider;
        this.profileProvider = profileProvider;
    }

    /**
     * Static entry point that wraps the same thirteen providers in a new factory; the argument
     * order must match the constructor's.
     */
    public static SendMessagePresenterFactory create(Provider<UserStore> repositoryProvider,
                                                     Provider<ProfileApi> profileRepositoryProvider,
                                                     Provider<FileUploadApi> fileRepositoryProvider,
                                                     Provider<SendMessageToUsersUseCase> sendMessageUseCaseProvider,
                                                     Provider<SendMessageUseCase> replyMessageUseCaseProvider,
                                                     Provider<MessageContent> sendMessageTypeProvider,
                                                     Provider<AuthorViewMapper> chipViewMapperProvider,
                                                     Provider<CompositeDisposable> schedulersProvider,
                                                     Provider<SchedulerProvider> analyticsProvider,
                                                     Provider<ErrorHandler> sessionProvider,
                                                     Provider<ScreenRouter> sendStateProvider,
                                                     Provider<GetNotificationsUseCase> messageRequestProvider,
                                                     Provider<StringResolver> profileProvider) {
        return new SendMessagePresenterFactory(repositoryProvider,
                profileRepositoryProvider,
                fileRepositoryProvider,
                sendMessageUseCaseProvider,
                replyMessageUseCaseProvider,
                sendMessageTypeProvider,
                chipViewMapperProvider,
                schedulersProvider,
                analyticsProvider,
                sessionProvider,
                sendStateProvider,
                messageRequestProvider,
                profileProvider);
    }

    /**
     * Resolves every provider again on each call, so the providers decide scoping: an unscoped
     * provider yields a new dependency for each presenter.
     */
    public static SendMessagePresenter newInstance(Provider<UserStore> repositoryProvider,
                                                   Provider<ProfileApi> profileRepositoryProvider,
                                                   Provider<FileUploadApi> fileRepositoryProvider,
                                                   Provider<SendMessageToUsersUseCase> sendMessageUseCaseProvider,
                                                   Provider<SendMessageUseCase> replyMessageUseCaseProvider,
                                                   Provider<MessageContent> sendMessageTypeProvider,
                                                   Provider<AuthorViewMapper> chipViewMapperProvider,
                                                   Provider<CompositeDisposable> schedulersProvider,
                                                   Provider<SchedulerProvider> analyticsProvider,
                                                   Provider<ErrorHandler> sessionProvider,
                                                   Provider<ScreenRouter> sendStateProvider,
                                                   Provider<GetNotificationsUseCase> messageRequestProvider,
                                                   Provider<StringResolver> profileProvider) {
        // The constructor arguments come from the first seven providers, in their declared order.
        SendMessagePresenter instance = new SendMessagePresenter(repositoryProvider.get(),
                profileRepositoryProvider.get(),
                fileRepositoryProvider.get(),
                sendMessageUseCaseProvider.get(),
                replyMessageUseCaseProvider.get(),
                sendMessageTypeProvider.get(),
                chipViewMapperProvider.get());
        // These injections happen only after the constructor returns, so none of the injected
        // values exist yet while the constructor runs.
        BasePresenterInjector.injectDisposables(instance, schedulersProvider.get());
        BasePresenterInjector.injectSchedulers(instance, analyticsProvider.get());
        BasePresenterInjector.injectErrorHandler(instance, sessionProvider.get());
        // The router and the two notification dependencies are set through
        // NotificationsPresenterInjector rather than through the base injector.
        NotificationsPresenterInjector.injectRouter(instance, sendStateProvider.get());
        NotificationsPresenterInjector.injectObserveNotificationsUseCase(instance,
                messageRequestProvider.get());
        NotificationsPresenterInjector.injectNotificationsStore(instance,
                profileProvider.get());
        // Returned only after all six injections have run.
        return instance;
    }

    @Override
    public SendMessagePresenter get() {
        // Delegates to newInstance with the stored providers, so every get call builds a new
        // presenter.
        return newInstance(repositoryProvider,
                profileRepositoryProvider,
                fileRepositoryProvider,
                sendMessageUseCaseProvider,
                replyMessageUseCaseProvider,
                sendMessageTypeProvider,
                chipViewMapperProvider,
                schedulersProvider,
                analyticsProvider,
                sessionProvider,
                sendStateProvider,
                messageRequestProvider,
                profileProvider);
    }
}
