/*
 * Decides the result of the announcement-cache fallback, holding the network error captured when
 * getCachedAnnouncementList builds it for flatMap.
 */
package app.data.repository;

import app.model2.AnnouncementEntity;
import app.model2.DataWithException;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.List;

public final class EmptyListFallback implements Function<List<AnnouncementEntity>, SingleSource<? extends DataWithException<List<AnnouncementEntity>>>> {

    public final Throwable throwable;

    public EmptyListFallback(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final SingleSource<? extends DataWithException<List<AnnouncementEntity>>> apply(List<AnnouncementEntity> it) {
        // Zero cached announcements rethrow the original error. Otherwise the cached list is
        // returned with that error attached, so callers get both stale data and the failure.
        return it.isEmpty()
                ? Single.error(throwable)
                : Single.just(new DataWithException<>(it, throwable));
    }
}
