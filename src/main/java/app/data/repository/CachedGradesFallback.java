/*
 * Holds the error that ended a network load and, once the cached grades arrive, decides whether to
 * fail with that error or to emit the cache tagged with it.
 */
package app.data.repository;

import app.model2.DataWithException;
import app.model2.StudentGradesEntity;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CachedGradesFallback<T, R> implements Function {
    public final Throwable error;

    public CachedGradesFallback(Throwable th) {
        this.error = th;
    }

    // An empty cache surfaces the original error; otherwise the cached grades carry it along.
    public final SingleSource<? extends DataWithException<List<StudentGradesEntity>>> apply(List<StudentGradesEntity> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isEmpty()) {
            return Single.error(this.error);
        }
        return Single.just(new DataWithException<>(it, this.error));
    }

    /**
     * Untyped bridge required by the raw Function interface; it casts the argument to List, so any
     * other argument type throws a ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
