/*
 * Exposes new announcements as a stream. buildObservable returns MessageApi.observeNewMessages
 * directly, so each emitted AnnouncementEntity and the stream's end or error come from the
 * repository.
 */
package c.e.c.announcement;

import app.api.MessageApi;
import app.model2.AnnouncementEntity;
import app.usecase.base.ObservableUseCase;
import io.reactivex.Observable;
import g.r.d.i_2;

public final class GetLatestAnnouncementUseCase extends ObservableUseCase<GetLatestAnnouncementUseCase.Params, AnnouncementEntity> {
    /**
     * Has no fields. It exists only to fill the parameter type required by ObservableUseCase.
     */
    public static final class Params {}

    public final MessageApi repository;

    public GetLatestAnnouncementUseCase(MessageApi announcementRepository) {
        i_2.c(announcementRepository, "announcementRepository");
        this.repository = announcementRepository;
    }

    @Override
    public Observable<AnnouncementEntity> buildObservable(Params parameters) {
        i_2.c(parameters, "parameters");
        return this.repository.observeNewMessages();
    }
}
