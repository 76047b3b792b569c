/*
 * Supplies FileMapper for injection: create() returns one shared stateless INSTANCE, and each
 * get() builds a new mapper.
 */
package app.mapper2;

import dagger.internal.Factory;

public final class FileMapperFactory implements Factory<FileMapper> {
  private static final FileMapperFactory INSTANCE = new FileMapperFactory();

  @Override
  public FileMapper get() {
    return newInstance();
  }

  public static FileMapperFactory create() {
    return INSTANCE;
  }

  public static FileMapper newInstance() {
    return new FileMapper();
  }
}
