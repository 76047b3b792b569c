/*
 * Wraps one freshly fetched announcement in a DataWithException with a null error, unlike the
 * cached result from loadSingleCacheData, which carries the network error.
 */
package app.data.repository;

import app.model2.AnnouncementEntity;
import app.model2.DataWithException;
import io.reactivex.functions.Function;

public final class AnnouncementWrapper implements Function<AnnouncementEntity, DataWithException<AnnouncementEntity>> {

    public static final AnnouncementWrapper INSTANCE = new AnnouncementWrapper();

    @Override
    public final DataWithException<AnnouncementEntity> apply(AnnouncementEntity it) {
        return new DataWithException<>(it, null);
    }
}
