/*
 * Reads the total from an unread-count response and returns it boxed, using -1 when the total is
 * null, so a missing total stays distinct from zero.
 */
package app.data.repository;

import app.model.UnreadMessageCount;
import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import io.reactivex.functions.Function;

public final class UnreadCountExtractor implements Function<ResponseWrapper<ApiEnvelope<UnreadMessageCount>>,
                                                             Integer> {

    public static final UnreadCountExtractor INSTANCE = new UnreadCountExtractor();

    public UnreadCountExtractor() {
    }

    @Override
    public final Integer apply(ResponseWrapper<ApiEnvelope<UnreadMessageCount>> response) {
        Integer total = response.getResponse().getResult().getTotal();
        // For example, a total of 5 gives 5 and a null total gives -1.
        return Integer.valueOf(total != null ? total.intValue() : -1);
    }
}
