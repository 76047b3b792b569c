/*
 * Holds the list of messages read from JSON under the key messages. The field is mutable and no
 * constructor sets it, so it stays null until deserialization fills it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MessageList {
    @SerializedName("messages")
    public List<MessageModel> messages;

    public final List<MessageModel> getMessages() {
        return this.messages;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageList) {
                if (Intrinsics.areEqual(this.messages, ((MessageList) obj).messages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List list = this.messages;
        // A null list hashes to 0, matching equals, which treats two null lists as equal.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The label reads list= even though the field is named messages.
        stringBuilder.append("MessageList(list=");
        stringBuilder.append(this.messages);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
