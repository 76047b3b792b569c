/*
 * Adapts one repository call to the SingleUseCase shape: a caller builds Params from a message id
 * and a folder type, and buildSingle forwards both to DialogApi.loadDialog and returns that Single
 * unchanged. Params is an immutable value pair whose equals, hashCode and toString all cover both
 * fields, so two Params built from the same id and folder compare equal and hash alike.
 */
package app.message.usecase;

import app.api.DialogApi;
import app.model.message.MessageEntity;
import app.model.message.MessageFolderType;
import app.model2.DataWithException;
import app.usecase.base.SingleUseCase;
import io.reactivex.Single;
import g.r.d.i_2;

/**
 * Loads one message by its id and folder through DialogApi.loadDialog. The result type is
 * DataWithException<MessageEntity>: cached data may come together with the load error.
 */
public final class GetFolderUseCase extends SingleUseCase<GetFolderUseCase.Params, DataWithException<MessageEntity>> {
    public static final class Params {
        public final String messageId;
        public final MessageFolderType folderType;

        public Params(String messageId, MessageFolderType folderType) {
            i_2.c(messageId, "messageId");
            i_2.c(folderType, "folderType");
            this.messageId = messageId;
            this.folderType = folderType;
        }

        public final String getMessageId() {
            return this.messageId;
        }

        public final MessageFolderType getFolderType() {
            return this.folderType;
        }

        /**
         * Equality depends on both fields, as hashCode does.
         */
        @Override
        public boolean equals(Object obj) {
            // A reference to the same object is equal at once, before the type and field checks
            // run.
            if (this != obj) {
                if (obj instanceof Params) {
                    Params other = (Params) obj;
                    if (i_2.a(this.messageId, other.messageId) && i_2.a(this.folderType, other.folderType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null field hashes to 0.
            String str = this.messageId;
            // Example: messageId "a" hashes to 97, giving 97 * 31 = 3007, to which the folder
            // type's hash is then added.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            MessageFolderType type = this.folderType;
            return hashCode + (type != null ? type.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Params(messageId=" + this.messageId + ", folderType=" + this.folderType + ")";
        }
    }

    public final DialogApi repository;

    /**
     * The repository is stored once here and read on every buildSingle call.
     */
    public GetFolderUseCase(DialogApi repository) {
        i_2.c(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Single<DataWithException<MessageEntity>> buildSingle(Params parameters) {
        i_2.c(parameters, "parameters");
        // Each execute makes a new repository call; nothing is cached here.
        return this.repository.loadDialog(parameters.getMessageId(), parameters.getFolderType());
    }
}
