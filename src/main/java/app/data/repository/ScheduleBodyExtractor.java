/*
 * An RxJava mapping step that unwraps a schedule response: it takes the wrapper's response
 * envelope and returns that envelope's result, the days model. loadCourses uses the shared
 * INSTANCE right after the network call.
 */
package app.data.repository;

import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import app.schedule.model.ScheduleDaysNwModel;
import g.r.d.Intrinsics;

public final class ScheduleBodyExtractor<T, R> implements io.reactivex.functions.Function<ResponseWrapper<ApiEnvelope<ScheduleDaysNwModel>>, ScheduleDaysNwModel> {
    public static final ScheduleBodyExtractor INSTANCE = new ScheduleBodyExtractor<Object, Object>();

    @Override
    public final ScheduleDaysNwModel apply(ResponseWrapper<ApiEnvelope<ScheduleDaysNwModel>> it) {
        Intrinsics.c(it, "it");
        return it.getResponse().getResult();
    }
}
