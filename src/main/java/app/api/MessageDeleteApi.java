/*
 * Declares one Completable that deletes a message identified by its string id.
 */
package app.api;

public interface MessageDeleteApi {
    io.reactivex.Completable deleteMessage(String id);
}
