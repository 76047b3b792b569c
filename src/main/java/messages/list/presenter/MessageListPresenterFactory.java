/*
 * Builds a MessageListPresenter from eleven held objects. Each get() on the factory calls get() on
 * all of them again, so each call constructs a new presenter. Eight values go through the
 * constructor, and three are set afterwards through BasePresenterInjector: a CompositeDisposable,
 * a SchedulerProvider and an ErrorHandler. The static createPresenter does the whole build and
 * needs no factory instance.
 */
package messages.list.presenter;

import app.base.BasePresenterInjector;
import app.network.errors.ErrorHandler;
import app.ui.pagination.PagedListPresenter;
import app.mapper.ThreadViewMapper;
import app.ui.model.MessageViewModel;
import app.navigation2.ScreenRouter;
import app.model.message.MessageFolderType;
import app.api.StringResolver;
import app.rx2.SchedulerProvider;
import app.message.usecase.GetMessagesUseCase;
import app.message.usecase.ObserveMessagesByTypeUseCase;
import app.message.usecase.ObserveUnreadStatusUseCase;

public final class MessageListPresenterFactory implements d.d.c_2<MessageListPresenter>
{
	public final f.a.a_2<ScreenRouter> routerProvider;
	public final f.a.a_2<MessageFolderType> messagesTypeProvider;
	public final f.a.a_2<GetMessagesUseCase> getMessagesUseCaseProvider;
	public final f.a.a_2<ObserveMessagesByTypeUseCase> observeMessageChangesProvider;
	public final f.a.a_2<ObserveUnreadStatusUseCase> observeMessageSendingProvider;
	public final f.a.a_2<PagedListPresenter<MessageViewModel>> pageDelegateProvider;
	public final f.a.a_2<ThreadViewMapper> messageMapperProvider;
	public final f.a.a_2<StringResolver> resourceRepositoryProvider;
	/**
	 * Supplies the container returned by getDisposables(), where the presenter collects its
	 * long-lived change and sending streams.
	 */
	public final f.a.a_2<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;
	/**
	 * This field supplies the SchedulerProvider that createPresenter hands to injectSchedulers.
	 * That provider is the source of the io and ui schedulers the presenter uses.
	 */
	public final f.a.a_2<SchedulerProvider> analyticsTrackerProvider;
	/**
	 * This field supplies the ErrorHandler that createPresenter hands to injectErrorHandler; every
	 * error path in the presenter reports through it.
	 */
	public final f.a.a_2<ErrorHandler> screenTrackerProvider;

	/**
	 * Only stores the objects; nothing is resolved until get() or createPresenter runs.
	 */
	public MessageListPresenterFactory(f.a.a_2<ScreenRouter> routerProvider, f.a.a_2<MessageFolderType> messagesTypeProvider, f.a.a_2<GetMessagesUseCase> getMessagesUseCaseProvider,
	                                   f.a.a_2<ObserveMessagesByTypeUseCase> observeMessageChangesProvider, f.a.a_2<ObserveUnreadStatusUseCase> observeMessageSendingProvider, f.a.a_2<PagedListPresenter<MessageViewModel>> pageDelegateProvider,
	                                   f.a.a_2<ThreadViewMapper> messageMapperProvider, f.a.a_2<StringResolver> resourceRepositoryProvider, f.a.a_2<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
	                                   f.a.a_2<SchedulerProvider> analyticsTrackerProvider, f.a.a_2<ErrorHandler> screenTrackerProvider)
	{
		this.routerProvider = routerProvider;
		this.messagesTypeProvider = messagesTypeProvider;
		this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
		this.observeMessageChangesProvider = observeMessageChangesProvider;
		this.observeMessageSendingProvider = observeMessageSendingProvider;
		this.pageDelegateProvider = pageDelegateProvider;
		this.messageMapperProvider = messageMapperProvider;
		this.resourceRepositoryProvider = resourceRepositoryProvider;
		this.compositeDisposableProvider = compositeDisposableProvider;
		this.analyticsTrackerProvider = analyticsTrackerProvider;
		this.screenTrackerProvider = screenTrackerProvider;
	}

	/**
	 * Static entry point with the same parameters and order as the constructor.
	 */
	public static MessageListPresenterFactory create(f.a.a_2<ScreenRouter> routerProvider, f.a.a_2<MessageFolderType> messagesTypeProvider, f.a.a_2<GetMessagesUseCase> getMessagesUseCaseProvider,
	                                                 f.a.a_2<ObserveMessagesByTypeUseCase> observeMessageChangesProvider, f.a.a_2<ObserveUnreadStatusUseCase> observeMessageSendingProvider, f.a.a_2<PagedListPresenter<MessageViewModel>> pageDelegateProvider,
	                                                 f.a.a_2<ThreadViewMapper> messageMapperProvider, f.a.a_2<StringResolver> resourceRepositoryProvider, f.a.a_2<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
	                                                 f.a.a_2<SchedulerProvider> analyticsTrackerProvider, f.a.a_2<ErrorHandler> screenTrackerProvider)
	{
		return new MessageListPresenterFactory(routerProvider, messagesTypeProvider, getMessagesUseCaseProvider, observeMessageChangesProvider, observeMessageSendingProvider, pageDelegateProvider,
				messageMapperProvider, resourceRepositoryProvider, compositeDisposableProvider, analyticsTrackerProvider, screenTrackerProvider);
	}


	/**
	 * Calls get() on all eleven arguments during each call. The constructor arguments must stay in
	 * MessageListPresenter's parameter order.
	 */
	public static MessageListPresenter createPresenter(f.a.a_2<ScreenRouter> routerProvider, f.a.a_2<MessageFolderType> messagesTypeProvider, f.a.a_2<GetMessagesUseCase> getMessagesUseCaseProvider,
	                                                   f.a.a_2<ObserveMessagesByTypeUseCase> observeMessageChangesProvider, f.a.a_2<ObserveUnreadStatusUseCase> observeMessageSendingProvider, f.a.a_2<PagedListPresenter<MessageViewModel>> pageDelegateProvider,
	                                                   f.a.a_2<ThreadViewMapper> messageMapperProvider, f.a.a_2<StringResolver> resourceRepositoryProvider, f.a.a_2<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider,
	                                                   f.a.a_2<SchedulerProvider> analyticsTrackerProvider, f.a.a_2<ErrorHandler> screenTrackerProvider)
	{
		// The value from messagesTypeProvider selects the folder, which also decides whether
		// onFirstViewAttach starts the sending stream.
		MessageListPresenter instance = new MessageListPresenter(routerProvider.get(), messagesTypeProvider.get(), getMessagesUseCaseProvider.get(), observeMessageChangesProvider.get(), observeMessageSendingProvider.get(),
				pageDelegateProvider.get(), messageMapperProvider.get(), resourceRepositoryProvider.get());
		// These three must be set before the presenter is attached, because onFirstViewAttach and
		// loadMessages call getDisposables, getSchedulers and getErrorHandler.
		BasePresenterInjector.injectDisposables(instance, compositeDisposableProvider.get());
		BasePresenterInjector.injectSchedulers(instance, analyticsTrackerProvider.get());
		BasePresenterInjector.injectErrorHandler(instance, screenTrackerProvider.get());
		return instance;
	}

	@Override
	public MessageListPresenter get()
	{
		// Passes the factory's own fields, so every get() repeats the whole build and constructs
		// another presenter.
		return createPresenter(routerProvider, messagesTypeProvider, getMessagesUseCaseProvider, observeMessageChangesProvider, observeMessageSendingProvider, pageDelegateProvider, messageMapperProvider,
				resourceRepositoryProvider, compositeDisposableProvider, analyticsTrackerProvider, screenTrackerProvider);
	}

}
