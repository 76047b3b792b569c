/*
 * Dagger factory that builds a fresh DataCleanerImpl on each get(), pulling the push store,
 * database and session store from their providers at that moment. create() only wraps the three
 * providers, and newInstance() does the actual resolution. A change to the DataCleanerImpl
 * constructor must keep the argument order push, database, session here.
 */
package app.data.cleanup;

import app.data.session.SessionStorage;
import app.push.PushStorage;
import com.tornetra.data.database.TornetraDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataCleanerProvider implements Factory<DataCleanerImpl> {
  public final Provider<PushStorage> prefManagerProvider;
  public final Provider<TornetraDatabase> databaseProvider;
  public final Provider<SessionStorage> sessionStorageProvider;

  public DataCleanerProvider(Provider<PushStorage> prefManagerProvider, Provider<TornetraDatabase> databaseProvider, Provider<SessionStorage> sessionStorageProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.databaseProvider = databaseProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public DataCleanerImpl get() {
    return newInstance(this.prefManagerProvider, this.databaseProvider, this.sessionStorageProvider);
  }

  public static DataCleanerProvider create(Provider<PushStorage> prefManagerProvider, Provider<TornetraDatabase> databaseProvider, Provider<SessionStorage> sessionStorageProvider) {
    return new DataCleanerProvider(prefManagerProvider, databaseProvider, sessionStorageProvider);
  }

  public static DataCleanerImpl newInstance(Provider<PushStorage> prefManagerProvider, Provider<TornetraDatabase> databaseProvider, Provider<SessionStorage> sessionStorageProvider) {
    // Each provider is asked once per instance, so the providers, not this factory, decide whether
    // the returned objects are shared or new.
    return new DataCleanerImpl(prefManagerProvider.get(), databaseProvider.get(), sessionStorageProvider.get());
  }
}
