/*
 * An RxJava mapping step that unwraps an appointment response: it takes the wrapper's response
 * envelope and returns that envelope's result. loadCourseDetails uses the shared INSTANCE as the
 * first step after the network call.
 */
package app.data.repository;

import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import app.schedule.model.AppointmentNwModel;
import g.r.d.Intrinsics;

public final class AppointmentBodyExtractor<T, R> implements io.reactivex.functions.Function<ResponseWrapper<ApiEnvelope<AppointmentNwModel>>, AppointmentNwModel> {
    public static final AppointmentBodyExtractor INSTANCE = new AppointmentBodyExtractor<Object, Object>();

    @Override
    public final AppointmentNwModel apply(ResponseWrapper<ApiEnvelope<AppointmentNwModel>> it) {
        Intrinsics.c(it, "it");
        return it.getResponse().getResult();
    }
}
