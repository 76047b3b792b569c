/*
 * Ends a session by logging out through the auth API and then wiping local data. The wipe clears
 * the cache, then clears the local store, then clears the database. Each step is a Completable
 * joined with andThen, so a later step starts only after the previous one completes. An error at
 * any step stops the steps after it.
 */
package app.data.repository;

import app.data.cleanup.DataCleaner;
import app.data.cleanup.LocalStore;
import app.api.auth.AuthApi;
import app.api.SessionApi;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class SessionLogoutUseCase implements SessionApi {

    public final DataCleaner dataCleaner;
    public final AuthApi tokenManager;
    public final LocalStore crashlyticUserInfoLogger;

    public SessionLogoutUseCase(DataCleaner dataCleaner,
                                AuthApi tokenManager,
                                LocalStore crashlyticUserInfoLogger) {
        Intrinsics.checkNotNullParameter(dataCleaner, "dataCleaner");
        Intrinsics.checkNotNullParameter(tokenManager, "tokenManager");
        Intrinsics.checkNotNullParameter(crashlyticUserInfoLogger, "crashlyticUserInfoLogger");
        this.dataCleaner = dataCleaner;
        this.tokenManager = tokenManager;
        this.crashlyticUserInfoLogger = crashlyticUserInfoLogger;
    }

    @Override
    public Completable refreshSession() {
        // The cleanup chain is subscribed only after logout completes, so a failed logout leaves
        // all local data in place.
        Completable andThen = tokenManager.logout().andThen(clearCacheAndDb());
        Intrinsics.checkNotNullExpressionValue(andThen, "tokenManager.deactivateP…    .andThen(cleanData())");
        return andThen;
    }

    public Completable clearCacheAndDb() {
        Completable result = dataCleaner.clearAllAsync()
                .doOnComplete(new Action() {
                    @Override
                    public final void run() {
                        // Runs only once the cache clear has completed successfully and before the
                        // database clear starts. If clear throws, the database is not cleared.
                        crashlyticUserInfoLogger.clear();
                    }
                })
                .andThen(dataCleaner.clearDatabaseAsync());
        Intrinsics.checkNotNullExpressionValue(result, "dataCleaner.clearCache()\u2026en(dataCleaner.clearDb())");
        return result;
    }


}
