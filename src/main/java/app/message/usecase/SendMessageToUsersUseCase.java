/*
 * Validates and sends a new message to several users. buildCompletable first checks the text, the
 * subject and the recipient list, and only when all three pass does it return the Completable from
 * DialogApi.createDialogWithFiles, passing subject, text, users and both attachment lists through
 * unchanged. isValid is a thin entry point that runs the inherited execute on a Params. Params
 * lets subject and text be null but rejects null lists at construction.
 */
package app.message.usecase;

import app.api.DialogApi;
import app.error.RetryableException;
import app.model.user.UserEntity;
import app.usecase.base.CompletableUseCase;
import io.reactivex.Completable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Sends a new message to the chosen users through DialogApi.createDialogWithFiles. Before anything
 * is sent, the compose fields are checked: a missing recipient, subject or text fails the
 * Completable with a RetryableException whose flags name the missing parts (silent = no
 * recipient, retryable = no subject, cached = no text), and nothing reaches the server.
 */
public final class SendMessageToUsersUseCase extends CompletableUseCase<SendMessageToUsersUseCase.Params> {
    /**
     * Subject and text may be null here; the null case is handled later, in buildCompletable, not
     * in this constructor.
     */
    public static final class Params {
        public final String subject;
        public final String text;
        public final List<UserEntity> users;
        public final List<String> fileIds;
        public final List<String> fileNames;

        public Params(String subject, String text, List<UserEntity> users, List<String> fileIds, List<String> fileNames) {
            Intrinsics.checkParameterIsNotNull(users, "users");
            Intrinsics.checkParameterIsNotNull(fileIds, "fileIds");
            Intrinsics.checkParameterIsNotNull(fileNames, "fileNames");
            this.subject = subject;
            this.text = text;
            this.users = users;
            this.fileIds = fileIds;
            this.fileNames = fileNames;
        }

        public final String getSubject() {
            return this.subject;
        }

        public final String getText() {
            return this.text;
        }

        public final List<UserEntity> getUsers() {
            return this.users;
        }

        public final List<String> getFileIds() {
            return this.fileIds;
        }

        public final List<String> getFileNames() {
            return this.fileNames;
        }
    }

    /**
     * Reached only after validation passes.
     */
    public final DialogApi repository;

    public SendMessageToUsersUseCase(DialogApi repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Completable buildCompletable(Params parameters) {
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        // A null text, or one that StringsKt.isBlank reports as blank such as "" or "  ", counts
        // as missing.
        boolean noText = parameters.getText() == null || StringsKt.isBlank(parameters.getText());
        boolean noSubject = parameters.getSubject() == null || StringsKt.isBlank(parameters.getSubject());
        // An empty list counts as no recipients; the list's elements are not checked.
        boolean noUsers = parameters.getUsers().isEmpty();
        // All three checks are computed before the branch, so one error names every missing field
        // at once; for example blank text, subject "Hi" and no users gives
        // RetryableException(true, false, true).
        if (noText || noSubject || noUsers) {
            // The failure is returned inside a Completable instead of being thrown, so the
            // subscriber receives it, and createDialogWithFiles is never called.
            return Completable.error(new RetryableException(noText, noSubject, noUsers));
        }
        // The attachment id and name lists go through as given, even when empty.
        return this.repository.createDialogWithFiles(parameters.getSubject(), parameters.getText(),
                parameters.getUsers(), parameters.getFileIds(), parameters.getFileNames());
    }

    /** Checks the fields and sends; the name the compose presenter calls execute by. */
    public final Completable isValid(Params params) {
        return execute(params);
    }
}
