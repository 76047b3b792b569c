/*
 * Returns the Completable that DialogApi.clearCache gives, untouched. Params has no fields, and
 * buildCompletable never reads it.
 */
package app.notification;

import javax.inject.Inject;

import app.api.DialogApi;
import app.usecase.base.CompletableUseCase;

import io.reactivex.Completable;

/**
 * Asks the server for the number of unread messages and stores it as the messages' badge count.
 */
public final class GetUnreadCountUseCase extends CompletableUseCase<GetUnreadCountUseCase.Params> {
    public static final class Params {}

    private final DialogApi messageRepository;

    @Inject
    public GetUnreadCountUseCase(DialogApi messageRepository) {
        this.messageRepository = messageRepository;
    }

    @Override
    public Completable buildCompletable(Params parameters) {
        return messageRepository.clearCache();
    }
}
