/*
 * Loads one folder's messages page by page and keeps the view in step with live changes.
 * loadMessages asks for 20 items of the delegate's current page and advances the page on success.
 * It maps the entities to view models and publishes them through the page delegate; when an
 * exception comes with the data, it sends the data straight to the view and reports the error.
 * onFirstViewAttach starts a stream of single-message changes. For the OUTCOME folder only, it
 * also starts a sending stream whose events show a success snackbar and call reloadMessages.
 * loadDisposable holds the latest load only, while the long-lived streams go into
 * getDisposables().
 */
package messages.list.presenter;

import app.base.BasePresenter;
import app.ui.pagination.PagedListPresenter;
import app.ui.snackbar.MessageType;
import app.feature.messagelist.presenter.MessageListView;
import app.mapper.ThreadViewMapper;
import app.ui.model.MessageViewModel;
import app.navigation2.ScreenRouter;
import app.navigation2.Screen;
import app.model2.DataWithException;
import app.model.message.MessageEntity;
import app.model.message.MessageFolderType;
import app.api.StringResolver;
import app.message.usecase.GetMessagesUseCase;
import app.message.usecase.ObserveMessagesByTypeUseCase;
import app.message.usecase.ObserveUnreadStatusUseCase;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MessageListPresenter extends BasePresenter<MessageListView>
{
	public final ScreenRouter router;
	public final MessageFolderType messagesType;
	public final GetMessagesUseCase getMessagesUseCase;
	public final ObserveMessagesByTypeUseCase observeMessageChangesUseCase;
	public final ObserveUnreadStatusUseCase observeMessageSendingUseCase;
	public final PagedListPresenter<MessageViewModel> pageDelegate;
	public final ThreadViewMapper messageMapper;
	public final StringResolver resourceRepository;
	/**
	 * Replaced by each loadMessages call; only reloadMessages and onDestroy dispose it.
	 */
	public Disposable loadDisposable;

	public MessageListPresenter(ScreenRouter router, MessageFolderType messagesType, GetMessagesUseCase getMessagesUseCase, ObserveMessagesByTypeUseCase observeMessageChangesUseCase,
	                            ObserveUnreadStatusUseCase observeMessageSendingUseCase, PagedListPresenter<MessageViewModel> pageDelegate, ThreadViewMapper messageMapper, StringResolver resourceRepository)
	{
		this.router = router;
		this.messagesType = messagesType;
		this.getMessagesUseCase = getMessagesUseCase;
		this.observeMessageChangesUseCase = observeMessageChangesUseCase;
		this.observeMessageSendingUseCase = observeMessageSendingUseCase;
		this.pageDelegate = pageDelegate;
		this.messageMapper = messageMapper;
		this.resourceRepository = resourceRepository;
	}

	@Override public void attachView(MessageListView view)
	{
		super.attachView(view);
		// The delegate receives getViewState() rather than the view argument, so it addresses the
		// same view object that the presenter's own callbacks use.
		PagedListPresenter<MessageViewModel> pageDelegate = this.pageDelegate;
		MessageListView viewState = getViewState();
		// The page delegate gets the same view that getViewState() returns once super.a has run.
		pageDelegate.attachView(viewState);
	}

	public final void openMessage(MessageViewModel message)
	{
		// The detail screen receives the message id together with this presenter's folder type.
		router.navigateTo(new Screen.MessageDetailScreen(message.getId(), messagesType));
	}

	@Override public void onDestroy()
	{
		super.onDestroy();
		Disposable disposable = loadDisposable;

		if (disposable != null)
		{
			disposable.dispose();
		}
	}

	@Override public void onFirstViewAttach()
	{
		// Both streams start once per presenter, on the first attach, not on every attach after
		// it.
		super.onFirstViewAttach();
		observeMessageChanges();
		if (messagesType == MessageFolderType.OUTCOME)
		{
			observeMessageSending();
		}
	}

	public final void loadMessages()
	{
		// The page size is fixed at 20, and the page number is read when the request is built. For
		// example, if getPage() returns 2, page 2 is requested and nextPage runs only after a
		// successful result, so a failed request asks for page 2 again.
		Single<DataWithException<List<MessageViewModel>>> single = getMessagesUseCase.execute(new GetMessagesUseCase.Params(messagesType, false, 20, pageDelegate.getPage())).doOnSuccess(new Consumer<DataWithException<List<MessageEntity>>>()
		{
			@Override public final void accept(DataWithException<List<MessageEntity>> result)
			{
				// Runs for every successful emission, including one whose DataWithException
				// carries an exception, so the page advances in that case too.
				pageDelegate.nextPage();
			}

		}).map(new Function<DataWithException<List<MessageEntity>>, DataWithException<List<MessageViewModel>>>()
		{
			@Override public final DataWithException<List<MessageViewModel>> apply(DataWithException<List<MessageEntity>> it)
			{
				// The exception is carried over unchanged next to the mapped list.
				return new DataWithException<List<MessageViewModel>>(messageMapper.mapThreads(it.getData()), it.getException());
			}
		}).observeOn(getSchedulers().ui()).doOnSubscribe(new Consumer<Disposable>()
		{
			@Override public final void accept(Disposable disposable)
			{
				// Subscribing turns the loading indicators on; the doFinally below turns them off
				// again after success, error or disposal.
				getViewState().onDeselect();
			}

		}).doFinally(new Action()
		{
			@Override public final void run()
			{
				getViewState().onSelect();
			}

		});

		loadDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(single, new Function1()
		{
			@Override
			public final Object invoke(Object error)
			{
				// A stream error, as opposed to an exception wrapped in the result, goes to the
				// error handler. nextPage has not run in this case, so the page is not advanced.
				getErrorHandler().handle((Throwable) error);
				return Unit.INSTANCE;
			}

		}, new Function1()
		{
			@Override
			public final Object invoke(Object data)
			{
				DataWithException<List<MessageViewModel>> result = (DataWithException<List<MessageViewModel>>) data;
				Throwable error = result.getException();

				// A result that carries an exception still shows its data, merged straight into
				// the view, before the error is reported. Only results without an exception go
				// through pageDelegate.publishData.
				if (error != null)
				{
					MessageListView view = getViewState();

					view.showItems(result.getData());
					getErrorHandler().handle(error);
				}

				else
				{
					pageDelegate.publishData(result.getData());
				}

				return Unit.INSTANCE;
			}

		});

	}

	public final void observeMessageChanges()
	{
		// Each changed entity is mapped on its own and pushed to insertOrUpdateMessage. On the
		// view's side, a newly added item scrolls the list to the top.
		io.reactivex.Observable<MessageViewModel> messageChanges = observeMessageChangesUseCase.execute(new ObserveMessagesByTypeUseCase.Params(messagesType)).map(new Function<MessageEntity, MessageViewModel>()
		{

			@Override public final MessageViewModel apply(MessageEntity it)
			{
				return messageMapper.mapThread(it);
			}

		}).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());

		// No onComplete handler is passed; the mask 2 marks it as defaulted
		io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(messageChanges, new Function1()
		{
			@Override
			public final Object invoke(Object error)
			{
				getErrorHandler().handle((Throwable) error);
				return Unit.INSTANCE;
			}

		}, () -> Unit.INSTANCE, new Function1()
		{
			@Override
			public final Object invoke(Object item)
			{
				// Runs on the ui scheduler because of the observeOn above.
				MessageViewModel message = (MessageViewModel) item;
				MessageListView it = getViewState();
				it.insertOrUpdateMessage(message);
				return Unit.INSTANCE;
			}

		}), getDisposables());

	}

	public final void observeMessageSending()
	{
		io.reactivex.Observable<Boolean> sending = observeMessageSendingUseCase.execute(new ObserveUnreadStatusUseCase.Params()).subscribeOn(getSchedulers().io()).observeOn(getSchedulers().ui());

		io.reactivex.rxkotlin.DisposableKt.addTo(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(sending, new Function1()
		{
			@Override
			public final Object invoke(Object error)
			{
				getErrorHandler().handle((Throwable) error);
				return Unit.INSTANCE;
			}

		}, () -> Unit.INSTANCE, new Function1()
		{
			@Override
			public final Object invoke(Object sent)
			{
				// The emitted Boolean is never read: every emission, whatever its value, shows the
				// success message and reloads the list.
				MessageListView view = getViewState();
				MessageType type = MessageType.SUCCESS;
				String text = resourceRepository.resolveString(ru.nso.dnevnik.R.string.successful_sending_message);
				view.onItemClick(type, text);
				reloadMessages();
				return Unit.INSTANCE;
			}

		}), getDisposables());

	}

	public final void reloadMessages()
	{
		// Disposing first keeps a running load from publishing into the list that is about to be
		// cleared. The data and the page counter are then reset, so loadMessages starts again from
		// the delegate's first page.
		Disposable disposable = loadDisposable;

		if (disposable != null)
		{
			disposable.dispose();
		}

		getViewState().clearData();
		pageDelegate.resetPage();
		loadMessages();
	}
}
