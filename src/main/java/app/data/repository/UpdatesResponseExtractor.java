/*
 * First step of the updates chain: it unwraps the response wrapper and then its envelope to reach
 * the updates payload.
 */
package app.data.repository;

import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import app.model.updates.UpdatesResponseNwModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatesResponseExtractor implements Function<ResponseWrapper<ApiEnvelope<UpdatesResponseNwModel>>,
        UpdatesResponseNwModel> {
    public UpdatesResponseExtractor() {
    }

    public static final UpdatesResponseExtractor INSTANCE = new UpdatesResponseExtractor();

    @Override
    public final UpdatesResponseNwModel apply(ResponseWrapper<ApiEnvelope<UpdatesResponseNwModel>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A null response or envelope throws here. A null result fails this RxJava map step, and
        // UpdatesRepository's error handler then receives that failure.
        return it.getResponse().getResult();
    }

}
