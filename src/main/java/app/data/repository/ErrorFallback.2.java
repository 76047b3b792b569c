package app.data.repository;

import app.model2.DataWithException;
import app.model2.ScheduleEntity;
import g.r.d.Intrinsics;
import java.util.List;

/**
 * Builds the result of a failed network load from cached entities. A non-empty cache goes out as
 * data with the network error attached.
 */
public final class ErrorFallback<T, R> implements e.a.b0.f_2<List<ScheduleEntity>, e.a.x<? extends DataWithException<List<ScheduleEntity>>>> {
    public ErrorFallback(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final e.a.x<? extends DataWithException<List<ScheduleEntity>>> a(List<ScheduleEntity> it) {
        Intrinsics.c(it, "it");
        // Nothing cached for these days, so the caller gets the original error rather than an
        // empty schedule.
        if (it.isEmpty()) {
            return e.a.t.a(throwable);
        }
        return e.a.t.a(new DataWithException<List<ScheduleEntity>>(it, throwable));
    }

    public final Throwable throwable;
}
