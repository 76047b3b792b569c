package app.data.repository;

import java.util.List;

public final class DiaryFallbackHandler<T, R> implements e.a.b0.f_2 {
    public final Throwable throwable;

    public DiaryFallbackHandler(Throwable throwable) {
        this.throwable = throwable;
    }

    public final e.a.x<? extends app.model2.DataWithException<List<app.data.model.DiaryDbModel>>> a(List<app.data.model.DiaryDbModel> list) {
        e.a.x<? extends app.model2.DataWithException<List<app.data.model.DiaryDbModel>>> result;
        g.r.d.i_2.c(list, "it");
        if (list.isEmpty()) {
            result = e.a.t.a(this.throwable);
        } else {
            result = e.a.t.a(new app.model2.DataWithException<>(list, this.throwable));
        }
        return result;
    }

    @Override // e.a.b0.f_2
    public Object a(Object obj) {
        return a((List) obj);
    }
}
