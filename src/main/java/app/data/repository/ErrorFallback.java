/*
 * Handles a failed cache read in loadSingleCacheData, holding the network error that triggered the
 * fallback.
 */
package app.data.repository;

import androidx.room.EmptyResultSetException;
import app.model2.AnnouncementEntity;
import app.model2.DataWithException;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class ErrorFallback implements Function<Throwable, SingleSource<? extends DataWithException<AnnouncementEntity>>> {

    public final Throwable throwable;

    public ErrorFallback(Throwable throwable) {
        this.throwable = throwable;
    }

    // a missing cached row reports the original network error instead
    @Override
    public final SingleSource<? extends DataWithException<AnnouncementEntity>> apply(Throwable it) {
        // Any other database error passes on unchanged, so in that case the caller sees the
        // database error and the network error is dropped.
        return Single.error(it instanceof EmptyResultSetException ? throwable : it);
    }
}
