/*
 * Dagger factory for PersonMapper; one static factory instance is shared, and each get() returns a
 * new PersonMapper.
 */
package app.mapper2;

import dagger.internal.Factory;

public final class PersonMapperFactory implements Factory<PersonMapper> {
    public static final PersonMapperFactory INSTANCE = new PersonMapperFactory();

    public static PersonMapperFactory create() {
        return INSTANCE;
    }

    public static PersonMapper newInstance() {
        return new PersonMapper();
    }

    @Override
    public PersonMapper get() {
        return newInstance();
    }
}
