/*
 * Dagger factory that turns the module's provideCache() into a SchedulerProvider on each get() and
 * caches nothing itself. If the module returns null, the call throws a NullPointerException with
 * the given message.
 */
package app.di2;

import app.rx2.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFactory implements Factory<SchedulerProvider> {
  public final FileModel module;

  public CacheFactory(FileModel module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideInstance(module);
  }

  public static SchedulerProvider provideInstance(FileModel module) {
    return provideCache(module);
  }

  public static CacheFactory create(FileModel module) {
    return new CacheFactory(module);
  }

  public static SchedulerProvider provideCache(FileModel instance) {
    return Preconditions.checkNotNull(
        instance.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
