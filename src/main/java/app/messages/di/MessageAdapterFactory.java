/*
 * Supplies a MessageAdapter by pulling the fragment and a MessageDiffCallback from two providers
 * and passing both to MessagesModule. The fragment becomes the adapter's click handler, and the
 * callback drives its list diffs. Each get() call builds a new adapter with whatever callback the
 * callback provider returns at that moment.
 */
package app.messages.di;

import app.messages.list.MessageAdapter;
import app.messages.list.MessageDiffCallback;
import app.feature.messagelist.presenter.MessageListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageAdapterFactory implements Factory<MessageAdapter> {

    public final Provider<MessageListFragment> fragmentProvider;
    public final Provider<MessageDiffCallback> callbackProvider;

    public MessageAdapterFactory(Provider<MessageListFragment> fragmentProvider, Provider<MessageDiffCallback> callbackProvider) {

        this.fragmentProvider = fragmentProvider;
        this.callbackProvider = callbackProvider;
    }

    public static MessageAdapter provideAdapter(MessageListFragment fragment, MessageDiffCallback callback) {
        return Preconditions.checkNotNull(MessagesModule.provideAdapter(fragment, callback),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageAdapterFactory create(Provider<MessageListFragment> fragmentProvider, Provider<MessageDiffCallback> callbackProvider) {
        return new MessageAdapterFactory(fragmentProvider, callbackProvider);
    }

    public static MessageAdapter getAdapter(Provider<MessageListFragment> fragmentProvider, Provider<MessageDiffCallback> callbackProvider) {
        // Both providers are read on every call, fragment first. When the callback provider is
        // MessageDiffCallbackProvider, each adapter gets a callback of its own.
        return provideAdapter(fragmentProvider.get(), callbackProvider.get());
    }

    @Override
    public MessageAdapter get() {
        return getAdapter(fragmentProvider, callbackProvider);
    }
}
