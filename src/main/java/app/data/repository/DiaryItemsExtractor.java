/*
 * Pulls one student's diary days out of a network response by looking up the name given at
 * construction in the result's student map. A missing value at any level yields an empty list
 * rather than an error.
 */
package app.data.repository;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class DiaryItemsExtractor<T, R> implements io.reactivex.functions.Function<app.api.response.ResponseWrapper<app.api.response.ApiEnvelope<app.model.DiaryStudentNwModel>>, List<? extends app.model.DiaryNwModel>> {
    public final String userName;

    public DiaryItemsExtractor(String userName) {
        this.userName = userName;
    }

    @Override // e.a.b0.f_2
    public final List<app.model.DiaryNwModel> apply(app.api.response.ResponseWrapper<app.api.response.ApiEnvelope<app.model.DiaryStudentNwModel>> responseWrapper) {
        app.model.DiaryDaysNwModel diaryDaysNwModel;
        HashMap<String, app.model.DiaryNwModel> days;
        Collection<app.model.DiaryNwModel> values;
        List<app.model.DiaryNwModel> diaries;
        g.r.d.i_2.c(responseWrapper, "it");
        HashMap<String, app.model.DiaryDaysNwModel> students = responseWrapper.getResponse().getResult().getStudents();
        // The values come from a HashMap, so the days follow the map's iteration order, not date
        // order.
        if (students != null && (diaryDaysNwModel = students.get(this.userName)) != null && (days = diaryDaysNwModel.getDays()) != null && (values = days.values()) != null && (diaries = kotlin.collections.CollectionsKt.toList(values)) != null) {
            return diaries;
        }
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
