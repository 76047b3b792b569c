/*
 * Dagger factory for NoteMapper, which has no dependencies, so one static factory serves all
 * callers while each get() returns a new NoteMapper.
 */
package app.mapper2;

import dagger.internal.Factory;

public final class NoteMapperFactory implements Factory<NoteMapper> {
    public static final NoteMapperFactory INSTANCE = new NoteMapperFactory();

    public static NoteMapperFactory create() {
        return INSTANCE;
    }

    public static NoteMapper newInstance() {
        return new NoteMapper();
    }

    @Override
    public NoteMapper get() {
        return newInstance();
    }
}
