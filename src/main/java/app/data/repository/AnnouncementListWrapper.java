/*
 * Wraps a freshly loaded announcement list in a DataWithException with a null error, unlike the
 * cache fallback, which attaches the network error.
 */
package app.data.repository;

import app.model2.AnnouncementEntity;
import app.model2.DataWithException;
import io.reactivex.functions.Function;
import java.util.List;

public final class AnnouncementListWrapper implements Function<List<AnnouncementEntity>, DataWithException<List<AnnouncementEntity>>> {

    public static final AnnouncementListWrapper INSTANCE = new AnnouncementListWrapper();

    @Override
    public final DataWithException<List<AnnouncementEntity>> apply(List<AnnouncementEntity> it) {
        return new DataWithException<>(it, null);
    }
}
