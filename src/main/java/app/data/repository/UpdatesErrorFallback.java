/*
 * Error handler for the cached-updates read. In one case it replaces the cache's failure with the
 * error that triggered the fallback; otherwise it passes the cache failure through.
 */
package app.data.repository;

import app.model2.DataWithException;
import app.model2.UpdatesEntity;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatesErrorFallback<T, R> implements Function<Throwable, SingleSource<? extends DataWithException<UpdatesEntity>>> {
    public final Throwable error;

    public UpdatesErrorFallback(Throwable th) {
        this.error = th;
    }

    // One kind of cache failure is reported as the original error instead.
    @Override
    public final SingleSource<? extends DataWithException<UpdatesEntity>> apply(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Room raises EmptyResultSetException when a single-result query finds no row. An empty
        // cache therefore reports the earlier network error.
        if (it instanceof androidx.room.EmptyResultSetException) {
            return Single.error(this.error);
        }
        return Single.error(it);
    }
}
