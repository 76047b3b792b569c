/*
 * Injection factory for PushStorage holding providers for the plain and the reactive preferences.
 * get resolves both providers on every call and builds a new PushStorage around them. PushStorage
 * writes through one and observes through the other, so its observers see its writes only when
 * both providers serve the same store.
 */
package app.push;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushStorageFactory implements Factory<PushStorage> {
  public final Provider<SharedPreferences> sharedPrefProvider;

  public final Provider<RxSharedPreferences> rxSharedPrefProvider;

  public PushStorageFactory(Provider<SharedPreferences> sharedPrefProvider,
      Provider<RxSharedPreferences> rxSharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.rxSharedPrefProvider = rxSharedPrefProvider;
  }

  @Override
  public PushStorage get() {
    return newInstance(sharedPrefProvider, rxSharedPrefProvider);
  }

  public static PushStorageFactory create(Provider<SharedPreferences> sharedPrefProvider,
      Provider<RxSharedPreferences> rxSharedPrefProvider) {
    return new PushStorageFactory(sharedPrefProvider, rxSharedPrefProvider);
  }

  public static PushStorage newInstance(Provider<SharedPreferences> sharedPrefProvider,
      Provider<RxSharedPreferences> rxSharedPrefProvider) {
    return new PushStorage(sharedPrefProvider.get(), rxSharedPrefProvider.get());
  }
}
