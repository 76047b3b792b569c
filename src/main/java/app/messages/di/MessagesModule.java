/*
 * Builds the message-list objects from the fragment: a layout manager from its context, an adapter
 * that reports clicks to it, a scroll helper bound to it, and the folder type read from its
 * arguments. Each call returns a new object, and the factory classes in this package call these
 * static methods.
 */
package app.messages.di;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.model.message.MessageFolderType;
import app.ui.pagination.EndlessScrollHelper;
import app.messages.list.MessageAdapter;
import app.messages.list.MessageDiffCallback;
import app.feature.messagelist.presenter.MessageListFragment;

public final class MessagesModule {

    public static LinearLayoutManager provideLayoutManager(MessageListFragment fragment) {
        return new LinearLayoutManager(fragment.getContext());
    }

    public static MessageAdapter provideAdapter(MessageListFragment fragment, MessageDiffCallback callback) {
        return new MessageAdapter(fragment, callback);
    }

    public static MessageFolderType provideMessagesType(MessageListFragment fragment) {
        // The argument is stored as an ordinal, so a value of 1 picks the second constant of
        // values(). An out-of-range value throws ArrayIndexOutOfBoundsException, and a Bundle
        // without the key yields 0, the first constant.
        MessageFolderType[] types = MessageFolderType.values();
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return types[bundle.getInt("BUNDLE_MESSAGES_TYPE")];
        } else {
            throw new IllegalStateException("MessagesType not found. Did you pass it?");
        }
    }

    public static EndlessScrollHelper provideFragmentHelper(MessageListFragment fragment) {
        return new EndlessScrollHelper(fragment);
    }
}
