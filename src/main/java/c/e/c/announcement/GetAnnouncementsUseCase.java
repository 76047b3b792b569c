/*
 * Wraps a paged announcement listing as a use case. Params carries a limit and a page number.
 * buildSingle hands both to MessageApi.loadMessages, limit first, and returns its Single of
 * DataWithException around a list of AnnouncementEntity. Neither number is range-checked here, so
 * zero or negative values reach the repository unchanged.
 */
package c.e.c.announcement;

import app.api.MessageApi;
import app.model2.AnnouncementEntity;
import app.model2.DataWithException;
import app.usecase.base.SingleUseCase;
import io.reactivex.Single;
import g.r.d.i_2;

import java.util.List;

public final class GetAnnouncementsUseCase extends SingleUseCase<GetAnnouncementsUseCase.Params, DataWithException<List<AnnouncementEntity>>> {
    /**
     * A plain pair of ints. Equality needs both limit and page to match.
     */
    public static final class Params {
        public final int limit;

        public final int page;

        public Params(int limit, int page) {
            this.limit = limit;
            this.page = page;
        }

        public final int getLimit() {
            return this.limit;
        }

        public final int getPage() {
            return this.page;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Params) {
                    Params params = (Params) obj;
                    if (this.limit == params.limit) {
                        if (this.page == params.page) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes limit*31+page. For limit 20 and page 3 that is 620+3 = 623. Some pairs
            // collide: limit 1, page 0 and limit 0, page 31 both give 31. equals tells such pairs
            // apart.
            return (this.limit * 31) + this.page;
        }

        @Override
        public String toString() {
            return "Params(limit=" + this.limit + ", page=" + this.page + ")";
        }
    }

    public final MessageApi repository;

    public GetAnnouncementsUseCase(MessageApi repository) {
        i_2.c(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Single<DataWithException<List<AnnouncementEntity>>> buildSingle(Params parameters) {
        i_2.c(parameters, "parameters");
        // The argument order must match loadMessages: limit, then page. Swapping them still
        // compiles, because both are ints.
        return this.repository.loadMessages(parameters.getLimit(), parameters.getPage());
    }
}
