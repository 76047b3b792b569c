/*
 * Wraps freshly loaded diary rows in DataWithException without passing an error, marking them as a
 * successful network result. The whole program uses one shared instance.
 */
package app.data.repository;

import java.util.List;

public final class DiaryResponseWrapper<T, R> implements io.reactivex.functions.Function {
    public static final DiaryResponseWrapper INSTANCE = new DiaryResponseWrapper<>();

    public final app.model2.DataWithException<List<app.data.model.DiaryDbModel>> wrap(List<app.data.model.DiaryDbModel> list) {
        g.r.d.i_2.c(list, "it");
        return new app.model2.DataWithException<>(list, null, 2, null);
    }

    @Override // e.a.b0.f_2
    public Object apply(Object obj) {
        return wrap((List) obj);
    }
}
