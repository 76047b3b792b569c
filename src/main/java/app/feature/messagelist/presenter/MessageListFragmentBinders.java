package app.feature.messagelist.presenter;

import c.c.a.g_2;

import messages.list.presenter.MessageListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers a single binder, which fills the fragment's presenter field.
 */
public class MessageListFragmentBinders extends g_2<MessageListFragment> {
	@Override public List<c.c.a.k.a_2<MessageListFragment>> a() {
		List<c.c.a.k.a_2<MessageListFragment>> simpleBinders = new ArrayList<>();
		simpleBinders.add(new MessageListFragmentBinders.PresenterBinder());
		return simpleBinders;
	}

	public class PresenterBinder extends c.c.a.k.a_2<MessageListFragment> {
		public PresenterBinder() {
			// The cast when assigning the presenter holds because this binder is declared for
			// MessageListPresenter.class.
			super("presenter", c.c.a.k.b_2.LOCAL, null, MessageListPresenter.class);
		}

		@Override public c.c.a.d_2<?> b(MessageListFragment target) {
			// Builds through the injected presenterProvider, which must be set before this runs.
			return target.providePresenter();
		}

		@Override public void a(MessageListFragment target, c.c.a.d_2 presenter) {
			target.presenter = (MessageListPresenter)presenter;
		}
	}
}
