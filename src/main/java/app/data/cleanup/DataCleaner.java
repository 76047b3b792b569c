/*
 * Declares ways to wipe locally kept data, either as a blocking call or as a Completable that the
 * caller subscribes to.
 */
package app.data.cleanup;

import io.reactivex.Completable;
import org.jetbrains.annotations.NotNull;

public interface DataCleaner {
   @NotNull
   Completable clearAllAsync();

   void clearSessionData();

   void clearDatabase();

   @NotNull
   Completable clearDatabaseAsync();
}
