/*
 * Tells the MVP library how to fill MessageListFragment.presenter. It lists one field entry, named
 * "presenter" with the LOCAL type. That entry gets its presenter from the fragment's
 * providePresenter, and bind casts it and writes it into the fragment's public field.
 */
package app.feature.messagelist.presenter;

import com.arellomobile.mvp.PresenterBinder;

import messages.list.presenter.MessageListPresenter;

import java.util.ArrayList;
import java.util.List;

public class MessageListFragmentBinders extends PresenterBinder<MessageListFragment> {
	@Override public List<com.arellomobile.mvp.presenter.PresenterField<MessageListFragment>> getPresenterFields() {
		List<com.arellomobile.mvp.presenter.PresenterField<MessageListFragment>> simpleBinders = new ArrayList<>();
		simpleBinders.add(new MessageListFragmentBinders.PresenterBinder());
		return simpleBinders;
	}

	public class PresenterBinder extends com.arellomobile.mvp.presenter.PresenterField<MessageListFragment> {
		public PresenterBinder() {
			// With the LOCAL type, the library keeps this presenter tied to the fragment it was
			// made for rather than sharing it.
			super("presenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, MessageListPresenter.class);
		}

		@Override public com.arellomobile.mvp.MvpPresenter<?> providePresenter(MessageListFragment target) {
			return target.providePresenter();
		}

		@Override public void bind(MessageListFragment target, com.arellomobile.mvp.MvpPresenter presenter) {
			target.presenter = (MessageListPresenter)presenter;
		}
	}
}
