/*
 * Injection factory for ForbiddenInterceptor that holds providers for its two dependencies. The
 * static create only wraps the providers in a factory; get and newInstance build the interceptor.
 */
package app.network;

import app.data.cleanup.DataCleaner;
import app.data.cleanup.LocalStore;

import d.d.Factory;

import f.a.Provider;

public final class ForbiddenInterceptor_Factory implements Factory<ForbiddenInterceptor> {

  public final Provider<LocalStore> crashlyticUserInfoLoggerProvider;
  public final Provider<DataCleaner> dataCleanerProvider;

  public ForbiddenInterceptor_Factory(Provider<DataCleaner> dataCleanerProvider, Provider<LocalStore> crashlyticUserInfoLoggerProvider) {
    this.dataCleanerProvider = dataCleanerProvider;
    this.crashlyticUserInfoLoggerProvider = crashlyticUserInfoLoggerProvider;
  }

  @Override
  public ForbiddenInterceptor get() {
    return newInstance(this.dataCleanerProvider, this.crashlyticUserInfoLoggerProvider);
  }

  public static ForbiddenInterceptor_Factory create(Provider<DataCleaner> dataCleanerProvider, Provider<LocalStore> crashlyticUserInfoLoggerProvider) {
    return new ForbiddenInterceptor_Factory(dataCleanerProvider, crashlyticUserInfoLoggerProvider);
  }

  public static ForbiddenInterceptor newInstance(Provider<DataCleaner> dataCleanerProvider, Provider<LocalStore> crashlyticUserInfoLoggerProvider) {
    return new ForbiddenInterceptor(dataCleanerProvider.get(), crashlyticUserInfoLoggerProvider.get());
  }
}
