/*
 * Injection factory that keeps a session storage provider and builds a new VendorHostInterceptor
 * on each get; create only wraps the provider.
 */
package app.network;

import app.data.session.SessionStorage;

import d.d.Factory;

import f.a.Provider;

public final class VendorHostInterceptor_Factory implements Factory<VendorHostInterceptor> {

  public final Provider<SessionStorage> userSessionProvider;

  public VendorHostInterceptor_Factory(Provider<SessionStorage> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public VendorHostInterceptor get() {
    return newInstance(this.userSessionProvider);
  }

  public static VendorHostInterceptor_Factory create(Provider<SessionStorage> userSessionProvider) {
    return new VendorHostInterceptor_Factory(userSessionProvider);
  }

  public static VendorHostInterceptor newInstance(Provider<SessionStorage> userSessionProvider) {
    // The provider is read once per instance, so each interceptor holds whatever session storage
    // the provider returned at that moment.
    return new VendorHostInterceptor(userSessionProvider.get());
  }
}
