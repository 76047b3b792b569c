/*
 * An RxJava Function set up with the network error at construction. apply turns a list of cached
 * entities into a Single that either fails with that error or carries the list and the error
 * together.
 */
package app.data.repository;

import app.model2.DataWithException;
import app.model2.ScheduleEntity;
import g.r.d.Intrinsics;
import java.util.List;

/**
 * Builds the result of a failed network load from cached entities. A non-empty cache goes out as
 * data with the network error attached.
 */
public final class ScheduleErrorFallback<T, R> implements io.reactivex.functions.Function<List<ScheduleEntity>, io.reactivex.SingleSource<? extends DataWithException<List<ScheduleEntity>>>> {
    public ScheduleErrorFallback(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final io.reactivex.SingleSource<? extends DataWithException<List<ScheduleEntity>>> apply(List<ScheduleEntity> it) {
        Intrinsics.c(it, "it");
        // Nothing cached for these days, so the caller gets the original error rather than an
        // empty schedule.
        if (it.isEmpty()) {
            return io.reactivex.Single.error(throwable);
        }
        // Example: three cached entities give a DataWithException holding those three and the
        // error, so the subscriber gets the data and the error together instead of onError.
        return io.reactivex.Single.just(new DataWithException<List<ScheduleEntity>>(it, throwable));
    }

    public final Throwable throwable;
}
