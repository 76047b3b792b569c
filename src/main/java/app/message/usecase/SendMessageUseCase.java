/*
 * Validates and sends a reply. buildCompletable checks only the text and, when text is present,
 * returns the Completable from DialogApi.createDialog with the message id, the text and both
 * attachment lists passed through unchanged. isValid runs the inherited execute on a Params.
 * Params requires a message id and both attachment lists but allows a null text, which the text
 * check then rejects.
 */
package app.message.usecase;

import app.api.DialogApi;
import app.error.RetryableException;
import app.usecase.base.CompletableUseCase;
import io.reactivex.Completable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Sends a reply to the message messageId through DialogApi.createDialog (the server's
 * sendreplymessage, field replyto). The subject and the recipient come from the replied message,
 * so only the text is checked: an empty text fails the Completable with a RetryableException
 * whose cached flag is set, and nothing is sent.
 */
public final class SendMessageUseCase extends CompletableUseCase<SendMessageUseCase.Params> {
    public static final class Params {
        /**
         * Must not be null, but its content is not checked; an empty id still reaches the
         * repository.
         */
        public final String messageId;
        public final String text;
        public final List<String> fileIds;
        public final List<String> fileNames;

        public Params(String messageId, String text, List<String> fileIds, List<String> fileNames) {
            Intrinsics.checkParameterIsNotNull(messageId, "messageId");
            Intrinsics.checkParameterIsNotNull(fileIds, "fileIds");
            Intrinsics.checkParameterIsNotNull(fileNames, "fileNames");
            this.messageId = messageId;
            this.text = text;
            this.fileIds = fileIds;
            this.fileNames = fileNames;
        }

        public final String getMessageId() {
            return this.messageId;
        }

        public final String getText() {
            return this.text;
        }

        public final List<String> getFileIds() {
            return this.fileIds;
        }

        public final List<String> getFileNames() {
            return this.fileNames;
        }
    }

    /**
     * Called only when the text check passes.
     */
    public final DialogApi repository;

    public SendMessageUseCase(DialogApi repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Completable buildCompletable(Params parameters) {
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        // Null, empty or whitespace-only text all count as missing; for example "\n" fails while "
        // a " is sent as it is.
        if (parameters.getText() == null || StringsKt.isBlank(parameters.getText())) {
            // Only the first flag is set, the same position SendMessageToUsersUseCase fills with
            // its missing-text check.
            return Completable.error(new RetryableException(true, false, false));
        }
        return this.repository.createDialog(parameters.getMessageId(), parameters.getText(),
                parameters.getFileIds(), parameters.getFileNames());
    }

    /** Checks the text and sends; the name the compose presenter calls execute by. */
    public final Completable isValid(Params params) {
        return execute(params);
    }
}
