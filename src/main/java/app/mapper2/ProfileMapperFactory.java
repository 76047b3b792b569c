/*
 * Supplies ProfileMapper for injection: create() returns one shared stateless INSTANCE, and each
 * get() builds a new mapper.
 */
package app.mapper2;

import dagger.internal.Factory;

public final class ProfileMapperFactory implements Factory<ProfileMapper> {
  private static final ProfileMapperFactory INSTANCE = new ProfileMapperFactory();

  @Override
  public ProfileMapper get() {
    return newInstance();
  }

  public static ProfileMapperFactory create() {
    return INSTANCE;
  }

  public static ProfileMapper newInstance() {
    return new ProfileMapper();
  }
}
