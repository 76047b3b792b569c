/*
 * Dagger factory for SubjectMapper; one static factory instance is shared, and each get() returns
 * a new SubjectMapper.
 */
package app.mapper2;

import dagger.internal.Factory;

public final class SubjectMapperFactory implements Factory<SubjectMapper> {
    public static final SubjectMapperFactory INSTANCE = new SubjectMapperFactory();

    public static SubjectMapperFactory create() {
        return INSTANCE;
    }

    public static SubjectMapper newInstance() {
        return new SubjectMapper();
    }

    @Override
    public SubjectMapper get() {
        return newInstance();
    }
}
