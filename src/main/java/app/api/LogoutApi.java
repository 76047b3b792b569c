/*
 * Declares a single logout action as an RxJava Completable that carries no result.
 */
package app.api;

public interface LogoutApi {
    io.reactivex.Completable logout();
}
