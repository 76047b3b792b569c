/*
 * Gson model of the single JSON key "total", kept as a nullable Integer so that an absent key
 * gives null rather than 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The number of messages that match a getmessages request; with unreadonly it is the unread count.
 */
public final class UnreadMessageCount {
    /**
     * Unboxing a null total to int would throw NullPointerException.
     */
    @SerializedName("total")
    public final Integer total;

    public UnreadMessageCount(Integer total) {
        this.total = total;
    }

    public final Integer getTotal() {
        return this.total;
    }
}
