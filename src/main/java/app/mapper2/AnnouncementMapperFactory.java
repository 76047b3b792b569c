/*
 * Dagger factory for AnnouncementMapper: create() returns the one shared INSTANCE, while get()
 * builds a new stateless mapper on every call, so no mapper is cached.
 */
package app.mapper2;

import dagger.internal.Factory;

public final class AnnouncementMapperFactory implements Factory<AnnouncementMapper> {
    public static final AnnouncementMapperFactory INSTANCE = new AnnouncementMapperFactory();

    public static AnnouncementMapperFactory create() {
        return INSTANCE;
    }

    public static AnnouncementMapper newAnnouncementMapper() {
        return new AnnouncementMapper();
    }

    @Override
    public AnnouncementMapper get() {
        return newAnnouncementMapper();
    }
}
