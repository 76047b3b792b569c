package app.api;

public interface MessageDeleteApi {
    /**
     * Deletes one message, identified by its string id.
     */
    e.a.b_2 deleteMessage(String id);
}
