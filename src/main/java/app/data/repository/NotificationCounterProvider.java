/*
 * Dagger factory that creates a new NotificationCounter on every get(), taking the PushStorage
 * from its provider at that moment; create() only stores the provider. Counters built this way
 * each own a separate PublishSubject.
 */
package app.data.repository;

import app.push.PushStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationCounterProvider implements Factory<NotificationCounter> {
  public final Provider<PushStorage> prefManagerProvider;

  public NotificationCounterProvider(Provider<PushStorage> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public NotificationCounter get() {
    return newInstance(prefManagerProvider);
  }

  public static NotificationCounterProvider create(Provider<PushStorage> prefManagerProvider) {
    return new NotificationCounterProvider(prefManagerProvider);
  }

  public static NotificationCounter newInstance(Provider<PushStorage> prefManagerProvider) {
    return new NotificationCounter(prefManagerProvider.get());
  }
}
