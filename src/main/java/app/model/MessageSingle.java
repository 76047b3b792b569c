/*
 * Holds a single message read from JSON under the key message. The field is mutable and no
 * constructor sets it, so it stays null until deserialization fills it. Equality, hashing and text
 * form all defer to the wrapped MessageModel.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSingle {
    @SerializedName("message")
    public MessageModel message;

    public final MessageModel getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageSingle) {
                if (Intrinsics.areEqual(this.message, ((MessageSingle) obj).message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MessageModel messageModel = this.message;
        // A missing message hashes to 0, and two instances with null messages compare equal.
        return messageModel != null ? messageModel.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MessageSingle(message=");
        stringBuilder.append(this.message);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
