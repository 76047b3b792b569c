/*
 * Takes the notices out of an AnnouncementList for the loadMessages pipeline.
 */
package app.data.repository;

import app.model.AnnouncementList;
import app.model.AnnouncementModel;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AnnouncementListExtractor implements Function<AnnouncementList, List<? extends AnnouncementModel>> {

    public static final AnnouncementListExtractor INSTANCE = new AnnouncementListExtractor();

    @Override
    public final List<AnnouncementModel> apply(AnnouncementList it) {
        List<AnnouncementModel> list = it.getNotices();
        // A null notices field becomes an empty list, so the mapper and the database insert get
        // zero items instead of a null.
        return list == null ? CollectionsKt.emptyList() : list;
    }
}
