/*
 * Supplies MessageMapper to injection through dagger's Factory. The PersonMapper and FileMapper
 * providers are stored at construction and resolved on every get(), so each call gives a new
 * MessageMapper.
 */
package app.mapper2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageMapperFactory implements Factory<MessageMapper> {
  private final Provider<PersonMapper> userMapperProvider;

  private final Provider<FileMapper> fileMapperProvider;

  public MessageMapperFactory(Provider<PersonMapper> userMapperProvider,
      Provider<FileMapper> fileMapperProvider) {
    this.userMapperProvider = userMapperProvider;
    this.fileMapperProvider = fileMapperProvider;
  }

  @Override
  public MessageMapper get() {
    return newInstance(userMapperProvider, fileMapperProvider);
  }

  /**
   * Only wraps the providers; nothing is resolved until get() or newInstance() runs.
   */
  public static MessageMapperFactory create(Provider<PersonMapper> userMapperProvider,
      Provider<FileMapper> fileMapperProvider) {
    return new MessageMapperFactory(userMapperProvider, fileMapperProvider);
  }

  public static MessageMapper newInstance(Provider<PersonMapper> userMapperProvider,
      Provider<FileMapper> fileMapperProvider) {
    return new MessageMapper(userMapperProvider.get(), fileMapperProvider.get());
  }
}
