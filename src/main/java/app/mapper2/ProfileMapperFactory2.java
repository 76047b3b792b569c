/*
 * Dagger factory whose one shared INSTANCE hands out a new ProfileMapper2 on every get();
 * newProfileMapper builds one without going through the factory.
 */
package app.mapper2;

import dagger.internal.Factory;

public final class ProfileMapperFactory2 implements Factory<ProfileMapper2> {
    public static final ProfileMapperFactory2 INSTANCE = new ProfileMapperFactory2();

    public static ProfileMapperFactory2 create() {
        return INSTANCE;
    }

    public static ProfileMapper2 newProfileMapper() {
        return new ProfileMapper2();
    }

    @Override
    public ProfileMapper2 get() {
        return newProfileMapper();
    }
}
