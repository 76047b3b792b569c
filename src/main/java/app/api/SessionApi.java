/*
 * Declares one Completable that refreshes the session and reports only completion or an error.
 */
package app.api;

import io.reactivex.Completable;

public interface SessionApi {
    Completable refreshSession();
}
