/*
 * Declares message storage: a reactive lookup by id, a plain lookup by id, a listing by folder
 * type, single and bulk inserts, and clearing.
 */
package app.dao;

import app.data.model.MessageDbModel;
import app.model.message.MessageFolderType;

import java.util.List;

public interface MessageDao {

    io.reactivex.Single<MessageDbModel> observeMessage(String id);

    List<MessageDbModel> getMessagesByFolder(MessageFolderType type);

    void insertMessage(MessageDbModel dbModel);

    void insertMessages(List<MessageDbModel> dbModels);

    MessageDbModel findMessageById(String messageId);

    void clear();
}
