/*
 * Returns a new MessageDiffCallback on every get() call through one shared factory instance, so
 * each adapter can own its diff state.
 */
package app.messages.list;

import dagger.internal.Factory;

public final class MessageDiffCallbackProvider implements Factory<MessageDiffCallback> {

    public static final MessageDiffCallbackProvider instance = new MessageDiffCallbackProvider();

    public static MessageDiffCallbackProvider getInstance() {
        return instance;
    }

    public static MessageDiffCallback create() {
        return new MessageDiffCallback();
    }

    @Override
    public MessageDiffCallback get() {
        return create();
    }
}
