/*
 * Supplies the MessageFolderType the list shows, reading it from the fragment's arguments through
 * MessagesModule each time get() runs. The fragment must already carry its argument Bundle, or the
 * module throws IllegalStateException.
 */
package app.messages.di;

import app.model.message.MessageFolderType;
import app.feature.messagelist.presenter.MessageListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesTypeFactory implements Factory<MessageFolderType> {

    public final Provider<MessageListFragment> fragmentProvider;

    public MessagesTypeFactory(Provider<MessageListFragment> fragmentProvider) {

        this.fragmentProvider = fragmentProvider;
    }

    public static MessagesTypeFactory create(Provider<MessageListFragment> fragmentProvider) {
        return new MessagesTypeFactory(fragmentProvider);
    }

    public static MessageFolderType provideMessagesType(MessageListFragment fragment) {
        return Preconditions.checkNotNull(MessagesModule.provideMessagesType(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessageFolderType getMessagesType(Provider<MessageListFragment> fragmentProvider) {
        // The fragment is resolved lazily, so the folder type reflects the arguments present when
        // the value is requested, not when the factory was created.
        return provideMessagesType(fragmentProvider.get());
    }

    @Override
    public MessageFolderType get() {
        return getMessagesType(fragmentProvider);
    }
}
