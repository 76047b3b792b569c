/*
 * Wipes the session store, the push-side preferences and the database, either directly or wrapped
 * in Completables that do the work only once subscribed. Session and push data are always cleared
 * together, in that order, while the database is cleared separately.
 */
package app.data.cleanup;

import app.data.session.SessionStorage;
import app.push.PushStorage;
import com.tornetra.data.database.TornetraDatabase;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import org.jetbrains.annotations.NotNull;

public final class DataCleanerImpl implements DataCleaner {
  @NotNull
  public final PushStorage prefManager;
  @NotNull
  public final TornetraDatabase database;
  @NotNull
  public final SessionStorage sessionStorage;

  @NotNull
  @Override
  public Completable clearAllAsync() {
    // fromAction defers the work until subscription and reruns it on every subscribe. An exception
    // from either clear becomes onError, and if the session clear throws, the push store is left
    // untouched.
    Completable completable = Completable.fromAction((Action)(new Action() {
      public final void run() {
        DataCleanerImpl.this.sessionStorage.clear();
        DataCleanerImpl.this.prefManager.clear();
      }
    }));
    return completable;
  }

  @Override
  public void clearSessionData() {
    this.sessionStorage.clear();
    this.prefManager.clear();
  }

  @Override
  public void clearDatabase() {
    this.database.clearAll();
  }

  @NotNull
  @Override
  public Completable clearDatabaseAsync() {
    Completable completable = Completable.fromAction((Action)(new Action() {
      public final void run() {
        DataCleanerImpl.this.database.clearAll();
      }
    }));
    return completable;
  }

  public DataCleanerImpl(@NotNull PushStorage prefManager, @NotNull TornetraDatabase tornetraDatabase, @NotNull SessionStorage sessionStorage) {
    this.prefManager = prefManager;
    this.database = tornetraDatabase;
    this.sessionStorage = sessionStorage;
  }
}
