/*
 * Decides what a failed diary load returns from cached rows. An empty cache turns into the
 * original error. Any cached rows are returned together with that error, so the data and the
 * failure both reach the subscriber.
 */
package app.data.repository;

import java.util.List;

public final class DiaryFallbackHandler<T, R> implements io.reactivex.functions.Function {
    public final Throwable throwable;

    public DiaryFallbackHandler(Throwable throwable) {
        this.throwable = throwable;
    }

    public final io.reactivex.SingleSource<? extends app.model2.DataWithException<List<app.data.model.DiaryDbModel>>> apply(List<app.data.model.DiaryDbModel> list) {
        io.reactivex.SingleSource<? extends app.model2.DataWithException<List<app.data.model.DiaryDbModel>>> result;
        g.r.d.i_2.c(list, "it");
        if (list.isEmpty()) {
            result = io.reactivex.Single.error(this.throwable);
        } else {
            result = io.reactivex.Single.just(new app.model2.DataWithException<>(list, this.throwable));
        }
        return result;
    }

    @Override // e.a.b0.f_2
    public Object apply(Object obj) {
        // Untyped entry point required by the Function interface; it casts the argument and
        // delegates to the typed apply.
        return apply((List) obj);
    }
}
