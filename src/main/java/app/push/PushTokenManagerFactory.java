/*
 * Injection factory for PushTokenManager that stores providers for its four dependencies: the
 * Firebase instance id service, the school API, the session store and the Android context. get and
 * the static newInstance resolve every provider on each call and pass the results to the
 * constructor in that fixed order, so a new manager is made each time; create only wraps the
 * providers into a factory. Any change to the manager's constructor needs the matching change here
 * in the fields, both static methods and get.
 */
package app.push;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import app.data.session.SessionStorage;
import app.network.SchoolApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushTokenManagerFactory implements Factory<PushTokenManager> {
  public final Provider<FirebaseInstanceId> firebaseInstanceIdProvider;

  public final Provider<SchoolApi> apiProvider;

  public final Provider<SessionStorage> sessionProvider;

  public final Provider<Context> contextProvider;

  public PushTokenManagerFactory(Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<SchoolApi> apiProvider, Provider<SessionStorage> sessionProvider,
      Provider<Context> contextProvider) {
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushTokenManager get() {
    return newInstance(firebaseInstanceIdProvider, apiProvider, sessionProvider, contextProvider);
  }

  public static PushTokenManagerFactory create(Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<SchoolApi> apiProvider, Provider<SessionStorage> sessionProvider,
      Provider<Context> contextProvider) {
    return new PushTokenManagerFactory(firebaseInstanceIdProvider, apiProvider, sessionProvider, contextProvider);
  }

  public static PushTokenManager newInstance(Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<SchoolApi> apiProvider, Provider<SessionStorage> sessionProvider,
      Provider<Context> contextProvider) {
    return new PushTokenManager(firebaseInstanceIdProvider.get(), apiProvider.get(), sessionProvider.get(), contextProvider.get());
  }
}
