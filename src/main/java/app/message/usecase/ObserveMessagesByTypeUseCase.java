/*
 * Turns the repository's message stream into a stream for one folder. buildObservable reads the
 * folder type from Params once, subscribes through DialogApi.observeMessages and keeps only the
 * messages whose folder type is that same value, emitting them one by one. Params wraps the folder
 * type alone, and its equality and hash come from that value.
 */
package app.message.usecase;

import app.api.DialogApi;
import app.model.message.MessageEntity;
import app.model.message.MessageFolderType;
import app.usecase.base.ObservableUseCase;
import io.reactivex.Observable;
import g.r.d.i_2;

/**
 * Emits each message of one folder as the repository loads it (DialogApi.observeMessages), so an
 * opened message can update its row in the list.
 */
public final class ObserveMessagesByTypeUseCase extends ObservableUseCase<ObserveMessagesByTypeUseCase.Params, MessageEntity> {
    public static final class Params {
        public final MessageFolderType folderType;

        public Params(MessageFolderType folderType) {
            i_2.c(folderType, "folderType");
            this.folderType = folderType;
        }

        public final MessageFolderType getFolderType() {
            return this.folderType;
        }

        @Override
        public boolean equals(Object obj) {
            // Same instance, or another Params with an equal folder type; any other type of object
            // is never equal.
            return this == obj || (obj instanceof Params && i_2.a(this.folderType, ((Params) obj).folderType));
        }

        @Override
        public int hashCode() {
            // Consistent with equals: equal folder types give equal hashes, and a null folder
            // gives 0.
            return this.folderType != null ? this.folderType.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(folderType=" + this.folderType + ")";
        }
    }

    public final DialogApi repository;

    public ObserveMessagesByTypeUseCase(DialogApi repository) {
        i_2.c(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Observable<MessageEntity> buildObservable(Params parameters) {
        i_2.c(parameters, "parameters");
        // Read once into a final local, so the filter lambda captures only the folder type and
        // compares each message with it by reference.
        final MessageFolderType folderType = parameters.getFolderType();
        // Messages of the other folder are dropped.
        return this.repository.observeMessages().filter(message -> message.getMessageFolderType() == folderType);
    }
}
