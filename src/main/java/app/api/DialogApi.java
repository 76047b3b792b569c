package app.api;

import app.model2.DataWithException;
import app.model.message.MessageEntity;
import app.model.message.MessageFolderType;
import app.model.user.UserEntity;

import e.a.b_2;
import e.a.m;
import e.a.t;

import java.util.List;

public interface DialogApi {

    /**
     * unreadOnly narrows the listing, while offset and limit page through it.
     */
    t<DataWithException<List<MessageEntity>>> loadDialogs(MessageFolderType folderType, boolean unreadOnly, int offset, int limit);

    t<DataWithException<MessageEntity>> loadDialog(String dialogId, MessageFolderType folder);

    b_2 clearCache();

    /**
     * Takes recipients as plain id strings, whereas createDialogWithFiles takes UserEntity objects
     * plus file ids.
     */
    b_2 createDialog(String subject, String text, List<String> users, List<String> copyUsers);

    b_2 createDialogWithFiles(String subject, String text, List<UserEntity> users, List<String> copyUsers, List<String> filesIds);

    m<MessageEntity> observeMessages();

    m<Boolean> observeUnread();
}
