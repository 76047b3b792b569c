/*
 * Decides the result of the group-cache fallback, holding the network error captured when
 * loadCachedData builds it for flatMap.
 */
package app.data.repository;

import app.model2.DataWithException;
import app.model2.UserGroupEntity;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.List;

public final class EmptyGroupsFallback implements Function<List<UserGroupEntity>, SingleSource<? extends DataWithException<List<UserGroupEntity>>>> {

    public final Throwable throwable;

    public EmptyGroupsFallback(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final SingleSource<? extends DataWithException<List<UserGroupEntity>>> apply(List<UserGroupEntity> it) {
        // An empty cache rethrows the original error. Otherwise the cached groups come back
        // together with that error, so the result carries both stale data and the failure.
        return it.isEmpty()
                ? Single.error(throwable)
                : Single.just(new DataWithException<>(it, throwable));
    }
}
