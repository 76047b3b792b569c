/*
 * Builds MessageInfoPresenter instances. It holds eleven fields, one per dependency.
 * createPresenter calls get() on each of them once, passes five results to the constructor, and
 * then injects the other six through the base presenter injectors. get() delegates to
 * createPresenter, so every call builds a new presenter from fresh get() results, and nothing is
 * cached here.
 */
package feature.messageinfo.presenter;

import app.base.BasePresenterInjector;
import app.base.NotificationsPresenterInjector;
import app.mapper.ThreadViewMapper;
import app.navigation2.ScreenRouter;
import app.network.errors.ErrorHandler;

import app.api.StringResolver;
import app.util.date.DateFormatter;
import app.model.message.MessageFolderType;
import app.rx2.SchedulerProvider;
import app.message.usecase.GetFolderUseCase;
import app.notification.GetNotificationsUseCase;

public final class MessageInfoPresenterFactory implements d.d.c_2<MessageInfoPresenter> {

    /**
     * The first five fields feed the presenter's constructor; the other six feed the injector
     * calls in createPresenter.
     */
    public final f.a.a_2<String> messageIdProvider;

    public final f.a.a_2<MessageFolderType> messageFolderTypeProvider;

    public final f.a.a_2<GetFolderUseCase> getMessageInfoUseCaseProvider;

    public final f.a.a_2<ThreadViewMapper> messageMapperProvider;

    public final f.a.a_2<DateFormatter> dateParserProvider;

    public final f.a.a_2<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

    public final f.a.a_2<SchedulerProvider> schedulersProvider;

    public final f.a.a_2<ErrorHandler> errorHandlerProvider;

    public final f.a.a_2<ScreenRouter> routerProvider;

    public final f.a.a_2<GetNotificationsUseCase> getNotificationsUseCaseProvider;

    public final f.a.a_2<StringResolver> stringResolverProvider;

    /**
     * Only stores the eleven fields; no get() is called until a presenter is built, so creating
     * the factory resolves no dependency.
     */
    public MessageInfoPresenterFactory(f.a.a_2<String> messageIdProvider, f.a.a_2<MessageFolderType> messageFolderTypeProvider, f.a.a_2<GetFolderUseCase> getMessageInfoUseCaseProvider, f.a.a_2<ThreadViewMapper> messageMapperProvider, f.a.a_2<DateFormatter> dateParserProvider, f.a.a_2<io.reactivex.disposables.CompositeDisposable> disposablesProvider, f.a.a_2<SchedulerProvider> schedulersProvider, f.a.a_2<ErrorHandler> errorHandlerProvider, f.a.a_2<ScreenRouter> routerProvider, f.a.a_2<GetNotificationsUseCase> getNotificationsUseCaseProvider, f.a.a_2<StringResolver> stringResolverProvider) {
        this.messageIdProvider = messageIdProvider;
        this.messageFolderTypeProvider = messageFolderTypeProvider;
        this.getMessageInfoUseCaseProvider = getMessageInfoUseCaseProvider;
        this.messageMapperProvider = messageMapperProvider;
        this.dateParserProvider = dateParserProvider;
        this.disposablesProvider = disposablesProvider;
        this.schedulersProvider = schedulersProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.routerProvider = routerProvider;
        this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
        this.stringResolverProvider = stringResolverProvider;
    }

    /**
     * Same as the constructor; it lets callers build the factory without new.
     */
    public static MessageInfoPresenterFactory create(f.a.a_2<String> messageIdProvider, f.a.a_2<MessageFolderType> messageFolderTypeProvider, f.a.a_2<GetFolderUseCase> getMessageInfoUseCaseProvider, f.a.a_2<ThreadViewMapper> messageMapperProvider, f.a.a_2<DateFormatter> dateParserProvider, f.a.a_2<io.reactivex.disposables.CompositeDisposable> disposablesProvider, f.a.a_2<SchedulerProvider> schedulersProvider, f.a.a_2<ErrorHandler> errorHandlerProvider, f.a.a_2<ScreenRouter> routerProvider, f.a.a_2<GetNotificationsUseCase> getNotificationsUseCaseProvider, f.a.a_2<StringResolver> stringResolverProvider) {
        return new MessageInfoPresenterFactory(messageIdProvider, messageFolderTypeProvider, getMessageInfoUseCaseProvider, messageMapperProvider, dateParserProvider, disposablesProvider, schedulersProvider, errorHandlerProvider, routerProvider, getNotificationsUseCaseProvider, stringResolverProvider);
    }

    public static MessageInfoPresenter createPresenter(f.a.a_2<String> messageIdProvider, f.a.a_2<MessageFolderType> messageFolderTypeProvider, f.a.a_2<GetFolderUseCase> getMessageInfoUseCaseProvider, f.a.a_2<ThreadViewMapper> messageMapperProvider, f.a.a_2<DateFormatter> dateParserProvider, f.a.a_2<io.reactivex.disposables.CompositeDisposable> disposablesProvider, f.a.a_2<SchedulerProvider> schedulersProvider, f.a.a_2<ErrorHandler> errorHandlerProvider, f.a.a_2<ScreenRouter> routerProvider, f.a.a_2<GetNotificationsUseCase> getNotificationsUseCaseProvider, f.a.a_2<StringResolver> stringResolverProvider) {
        // Construction comes first because the injectors need an existing instance; the
        // constructor only stores fields, so nothing in it depends on the values injected below.
        MessageInfoPresenter instance = new MessageInfoPresenter(messageIdProvider.get(), messageFolderTypeProvider.get(), getMessageInfoUseCaseProvider.get(), messageMapperProvider.get(), dateParserProvider.get());
        // Disposables, schedulers and the error handler must be set before the first view
        // attaches, since loadMessageInfo reads all three.
        BasePresenterInjector.injectDisposables(instance, disposablesProvider.get());
        BasePresenterInjector.injectSchedulers(instance, schedulersProvider.get());
        BasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        // These three go to members of the notifications presenter base; getRouter() in every
        // navigation method relies on the router set here.
        NotificationsPresenterInjector.injectRouter(instance, routerProvider.get());
        NotificationsPresenterInjector.injectObserveNotificationsUseCase(instance, getNotificationsUseCaseProvider.get());
        // The stringResolver value is passed to injectNotificationsStore as it stands.
        NotificationsPresenterInjector.injectNotificationsStore(instance, stringResolverProvider.get());
        return instance;
    }

    @Override
    public MessageInfoPresenter get() {
        // Calls the static path with the stored fields, so the factory and a direct
        // createPresenter call build identically.
        return createPresenter(messageIdProvider, messageFolderTypeProvider, getMessageInfoUseCaseProvider, messageMapperProvider, dateParserProvider, disposablesProvider, schedulersProvider, errorHandlerProvider, routerProvider, getNotificationsUseCaseProvider, stringResolverProvider);
    }
}
