package messages.list.presenter;

import app.base.BasePresenter;
import app.ui.pagination.PagedListPresenter;
import app.ui.snackbar.MessageType;
import app.feature.messagelist.presenter.MessageListView;
import app.mapper.ThreadViewMapper;
import app.ui.model.MessageViewModel;
import app.navigation2.ScreenRouter;
import com.school.app.navigation.Screens;
import app.model2.DataWithException;
import app.model.message.MessageEntity;
import app.model.message.MessageFolderType;
import app.api.StringResolver;
import app.message.usecase.GetMessagesUseCase;
import app.message.usecase.ObserveMessagesByTypeUseCase;
import app.message.usecase.ObserveUnreadStatusUseCase;

import e.a.b0.a_2;
import e.a.b0.e_2;
import e.a.b0.f_2;
import e.a.t;
import e.a.z.c_2;

import g.m;
import g.r.c.l_2;

import java.util.List;

/**
 * Lists one folder of messages page by page. messagesType is fixed per instance and goes into
 * every request and observer.
 */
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
	 * Held apart from getDisposables() so a reload can cancel just the running page load. That is
	 * why e() and reloadMessages() dispose it themselves.
	 */
	public c_2 loadDisposable;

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

	@Override public void a(MessageListView view)
	{
		super.a(view);
		PagedListPresenter<MessageViewModel> pageDelegate = this.pageDelegate;
		MessageListView viewState = d();
		// The page delegate gets the same view that d() returns once super.a has run.
		pageDelegate.attachView(viewState);
	}

	public final void openMessage(MessageViewModel message)
	{
		router.navigateTo(new Screens.MessageDetailScreen(message.getId(), messagesType));
	}

	/**
	 * loadDisposable is not part of getDisposables(), so it is disposed here separately.
	 */
	@Override public void e()
	{
		super.e();
		c_2 disposable = loadDisposable;

		if (disposable != null)
		{
			disposable.b();
		}
	}

	@Override public void f()
	{
		super.f();
		observeMessageChanges();
		// Only the OUTCOME folder listens for sending. Each emission shows a success notice and
		// reloads the list.
		if (messagesType == MessageFolderType.OUTCOME)
		{
			observeMessageSending();
		}
	}

	public final void loadMessages()
	{
		// Requests 20 items for the current page. The page advances as soon as any result arrives,
		// before mapping, so a result carrying an exception still moves to the next page.
		t<DataWithException<List<MessageViewModel>>> single = getMessagesUseCase.execute(new GetMessagesUseCase.Params(messagesType, false, 20, pageDelegate.getPage())).c(new e_2<DataWithException<List<MessageEntity>>>()
		{
			@Override public final void a(DataWithException<List<MessageEntity>> result)
			{
				pageDelegate.nextPage();
			}

		}).e(new f_2<DataWithException<List<MessageEntity>>, DataWithException<List<MessageViewModel>>>()
		{
			@Override public final DataWithException<List<MessageViewModel>> a(DataWithException<List<MessageEntity>> it)
			{
				// Keeps the exception next to the mapped data so a partial result still reaches
				// the view.
				return new DataWithException<List<MessageViewModel>>(messageMapper.mapThreads(it.getData()), it.getException());
			}
		}).a(getSchedulers().ui()).b(new e_2<c_2>()
		{
			@Override public final void a(c_2 disposable)
			{
				// Receives the load's disposable, so it runs as the load starts and puts the view
				// into its loading state.
				d().onDeselect();
			}

		}).a(new a_2()
		{
			@Override public final void run()
			{
				// Clears the refresh indicator and hides the adapter's progress item.
				d().onSelect();
			}

		});

		loadDisposable = e.a.g0.b_2.a(single, new l_2()
		{
			@Override
			public final Object a(Object error)
			{
				getErrorHandler().handle((Throwable) error);
				return m.a;
			}

		}, new l_2()
		{
			@Override
			public final Object a(Object data)
			{
				DataWithException<List<MessageViewModel>> result = (DataWithException<List<MessageViewModel>>) data;
				Throwable error = result.getException();

				// With an exception, the data goes straight to showItems and bypasses
				// pageDelegate.publishData. The error is reported after the items are shown.
				if (error != null)
				{
					MessageListView view = d();

					view.showItems(result.getData());
					getErrorHandler().handle(error);
				}

				else
				{
					pageDelegate.publishData(result.getData());
				}

				return m.a;
			}

		});

	}

	public final void observeMessageChanges()
	{
		e.a.m<MessageViewModel> messageChanges = observeMessageChangesUseCase.execute(new ObserveMessagesByTypeUseCase.Params(messagesType)).c(new f_2<MessageEntity, MessageViewModel>()
		{

			@Override public final MessageViewModel a(MessageEntity it)
			{
				return messageMapper.mapThread(it);
			}

		}).b(getSchedulers().io()).a(getSchedulers().ui());

		// No onComplete handler is passed; the mask 2 marks it as defaulted
		e.a.g0.a_2.a(e.a.g0.b_2.a(messageChanges, new l_2()
		{
			@Override
			public final Object a(Object error)
			{
				getErrorHandler().handle((Throwable) error);
				return m.a;
			}

		}, null, new l_2()
		{
			@Override
			public final Object a(Object item)
			{
				MessageViewModel message = (MessageViewModel) item;
				MessageListView it = d();
				it.insertOrUpdateMessage(message);
				return m.a;
			}

		}, 2, null), getDisposables());

	}

	public final void observeMessageSending()
	{
		e.a.m<Boolean> sending = observeMessageSendingUseCase.execute(new ObserveUnreadStatusUseCase.Params()).b(getSchedulers().io()).a(getSchedulers().ui());

		e.a.g0.a_2.a(e.a.g0.b_2.a(sending, new l_2()
		{
			@Override
			public final Object a(Object error)
			{
				getErrorHandler().handle((Throwable) error);
				return m.a;
			}

		}, null, new l_2()
		{
			@Override
			public final Object a(Object sent)
			{
				MessageListView view = d();
				MessageType type = MessageType.SUCCESS;
				String text = resourceRepository.resolveString(ru.nso.dnevnik.R.string.successful_sending_message);
				view.onItemClick(type, text);
				// The emitted Boolean is ignored: any emission, true or false, shows the notice
				// and reloads.
				reloadMessages();
				return m.a;
			}

		}, 2, null), getDisposables());

	}

	/**
	 * Order matters. The running load is cancelled first so its late result cannot advance the
	 * page or publish into the cleared list. Then the view is cleared and the page reset before
	 * loading again.
	 */
	public final void reloadMessages()
	{
		c_2 disposable = loadDisposable;

		if (disposable != null)
		{
			disposable.b();
		}

		d().clearData();
		pageDelegate.resetPage();
		loadMessages();
	}
}
