/*
 * Flattening function for SendMessagePresenter.loadChips: it returns the user list itself as the
 * Iterable, so flattenAsObservable emits each user on its own.
 */
package app.chat.send;

import app.model.user.UserEntity;

import io.reactivex.functions.Function;

import java.util.List;

public final class MessageListFlattener<T, R> implements Function<List<UserEntity>, Iterable<UserEntity>> {
    public static final MessageListFlattener INSTANCE = new MessageListFlattener();

    @Override
    public final Iterable<UserEntity> apply(List<UserEntity> it) {
        return it;
    }
}
