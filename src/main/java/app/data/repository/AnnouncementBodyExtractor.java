/*
 * Unwraps a board-notice response by reading the envelope's result, giving the AnnouncementList
 * whose totalUnread sync reads before it discards the notices.
 */
package app.data.repository;

import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import app.model.AnnouncementList;
import io.reactivex.functions.Function;

public final class AnnouncementBodyExtractor implements Function<ResponseWrapper<ApiEnvelope<AnnouncementList>>, AnnouncementList> {

    public static final AnnouncementBodyExtractor INSTANCE = new AnnouncementBodyExtractor();

    @Override
    public final AnnouncementList apply(ResponseWrapper<ApiEnvelope<AnnouncementList>> it) {
        return it.getResponse().getResult();
    }
}
