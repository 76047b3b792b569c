/*
 * Wraps a lookup of one announcement as a use case. A caller builds Params with an announcement
 * id. buildSingle passes that id to the injected MessageApi's loadMessage and returns its Single
 * of DataWithException around an AnnouncementEntity. The only state is the final repository
 * reference, so one instance can be reused for many ids.
 */
package c.e.c.announcement;

import app.api.MessageApi;
import app.model2.AnnouncementEntity;
import app.model2.DataWithException;
import app.usecase.base.SingleUseCase;
import io.reactivex.Single;
import g.r.d.i_2;

public final class GetAnnouncementUseCase extends SingleUseCase<GetAnnouncementUseCase.Params, DataWithException<AnnouncementEntity>> {
    /**
     * Equality and hash use only announcementId, so two Params with the same id are
     * interchangeable, for example as map keys.
     */
    public static final class Params {
        public final String announcementId;

        public Params(String announcementId) {
            i_2.c(announcementId, "announcementId");
            this.announcementId = announcementId;
        }

        public final String getAnnouncementId() {
            return this.announcementId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Params) {
                    if (i_2.a(this.announcementId, ((Params) obj).announcementId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.announcementId;
            // A null id gives 0 and any other id gives String's own hash, so equal ids always give
            // equal hashes.
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(announcementId=" + this.announcementId + ")";
        }
    }

    public final MessageApi repository;

    public GetAnnouncementUseCase(MessageApi repository) {
        i_2.c(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Single<DataWithException<AnnouncementEntity>> buildSingle(Params parameters) {
        i_2.c(parameters, "parameters");
        // Nothing is fetched here. The method only returns loadMessage's Single, so when the load
        // runs depends on when the caller subscribes.
        return this.repository.loadMessage(parameters.getAnnouncementId());
    }
}
