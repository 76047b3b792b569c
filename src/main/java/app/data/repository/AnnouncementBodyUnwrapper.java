/*
 * Unwraps a board-notice response to its AnnouncementList result, the same way as the extractor;
 * loadMessages uses it before the notices are pulled out and cached.
 */
package app.data.repository;

import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import app.model.AnnouncementList;
import io.reactivex.functions.Function;

public final class AnnouncementBodyUnwrapper implements Function<ResponseWrapper<ApiEnvelope<AnnouncementList>>, AnnouncementList> {

    public static final AnnouncementBodyUnwrapper INSTANCE = new AnnouncementBodyUnwrapper();

    @Override
    public final AnnouncementList apply(ResponseWrapper<ApiEnvelope<AnnouncementList>> it) {
        return it.getResponse().getResult();
    }
}
