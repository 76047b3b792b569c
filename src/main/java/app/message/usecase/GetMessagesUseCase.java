/*
 * Wraps one paged dialog load as a Single use case. The caller builds a Params value holding the
 * folder type, an unread-only flag, a page size and a page number. buildSingle passes those four
 * values unchanged to DialogApi.loadDialogs and returns that Single as it is, adding no mapping or
 * error handling. Params is an immutable value compared field by field, so two requests for the
 * same folder, flag, limit and page are equal and hash alike.
 */
package app.message.usecase;

import app.api.DialogApi;
import app.model.message.MessageEntity;
import app.model.message.MessageFolderType;
import app.model2.DataWithException;
import app.usecase.base.SingleUseCase;
import io.reactivex.Single;
import g.r.d.i_2;

import java.util.List;

/**
 * Loads one page of a folder through DialogApi.loadDialogs. The result type is
 * DataWithException<List<MessageEntity>>: on page 1 cached messages may come together with the
 * load error.
 */
public final class GetMessagesUseCase extends SingleUseCase<GetMessagesUseCase.Params, DataWithException<List<MessageEntity>>> {
    /**
     * Request key for one page; limit and page are plain ints, and no range check on them happens
     * here, so zero or negative values reach the repository unchanged.
     */
    public static final class Params {
        public final MessageFolderType folderType;
        public final boolean unreadOnly;
        public final int limit;
        public final int page;

        public Params(MessageFolderType folderType, boolean unreadOnly, int limit, int page) {
            i_2.c(folderType, "folderType");
            this.folderType = folderType;
            this.unreadOnly = unreadOnly;
            this.limit = limit;
            this.page = page;
        }

        public final MessageFolderType getFolderType() {
            return this.folderType;
        }

        public final boolean getUnreadOnly() {
            return this.unreadOnly;
        }

        public final int getLimit() {
            return this.limit;
        }

        public final int getPage() {
            return this.page;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params other = (Params) obj;
            // All four fields must match; a request that differs only in page, for example page 1
            // against page 2, is not equal.
            return i_2.a(this.folderType, other.folderType) && this.unreadOnly == other.unreadOnly
                    && this.limit == other.limit && this.page == other.page;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31, true counting as 1; for
            // example a folder hashing to 5, unreadOnly true, limit 20 and page 2 gives
            // ((5*31+1)*31+20)*31+2 = 150538, with int overflow wrapping silently for large folder
            // hashes.
            int hashCode = this.folderType != null ? this.folderType.hashCode() : 0;
            hashCode = hashCode * 31 + (this.unreadOnly ? 1 : 0);
            hashCode = hashCode * 31 + this.limit;
            return hashCode * 31 + this.page;
        }

        @Override
        public String toString() {
            return "Params(folderType=" + this.folderType + ", unreadOnly=" + this.unreadOnly + ", limit=" + this.limit + ", page=" + this.page + ")";
        }
    }

    /**
     * The only collaborator; every load goes through it.
     */
    public final DialogApi repository;

    public GetMessagesUseCase(DialogApi repository) {
        i_2.c(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Single<DataWithException<List<MessageEntity>>> buildSingle(Params parameters) {
        i_2.c(parameters, "parameters");
        // The page size goes before the page number, as the repository takes them.
        return this.repository.loadDialogs(parameters.getFolderType(), parameters.getUnreadOnly(), parameters.getLimit(), parameters.getPage());
    }
}
