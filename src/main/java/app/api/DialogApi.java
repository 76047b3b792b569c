/*
 * Declares dialog operations as RxJava types: Singles for a paged list and for one dialog, both
 * wrapped in DataWithException; Completables that clear the cache and create dialogs; and
 * Observable streams of messages and unread state.
 */
package app.api;

import app.model2.DataWithException;
import app.model.message.MessageEntity;
import app.model.message.MessageFolderType;
import app.model.user.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface DialogApi {

    Single<DataWithException<List<MessageEntity>>> loadDialogs(MessageFolderType folderType, boolean unreadOnly, int offset, int limit);

    Single<DataWithException<MessageEntity>> loadDialog(String dialogId, MessageFolderType folder);

    Completable clearCache();

    Completable createDialog(String subject, String text, List<String> users, List<String> copyUsers);

    /**
     * Unlike createDialog, users are passed as UserEntity objects rather than strings, together
     * with a list of file id strings.
     */
    Completable createDialogWithFiles(String subject, String text, List<UserEntity> users, List<String> copyUsers, List<String> filesIds);

    Observable<MessageEntity> observeMessages();

    Observable<Boolean> observeUnread();
}
