/*
 * Unwraps a single-announcement response through the envelope, the result and AnnouncementSingle
 * down to the AnnouncementModel that loadMessage maps and caches. A null anywhere on that path
 * throws, which sends loadMessage to its cache fallback.
 */
package app.data.repository;

import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import app.model.AnnouncementModel;
import app.model.AnnouncementSingle;
import io.reactivex.functions.Function;

public final class AnnouncementUnwrapper implements Function<ResponseWrapper<ApiEnvelope<AnnouncementSingle>>, AnnouncementModel> {

    public static final AnnouncementUnwrapper INSTANCE = new AnnouncementUnwrapper();

    @Override
    public final AnnouncementModel apply(ResponseWrapper<ApiEnvelope<AnnouncementSingle>> it) {
        return it.getResponse().getResult().getAnnouncementModel();
    }
}
