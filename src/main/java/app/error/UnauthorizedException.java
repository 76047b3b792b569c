/*
 * Exception whose only content is an optional message; every constructor ends in the one-string
 * form, which hands the message to Exception.
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnauthorizedException extends Exception {

    /**
     * Passes mask 1, so the message ends up null.
     */
    public UnauthorizedException() {
        this(null, 1, null);
    }

    public UnauthorizedException(String message) {
        super(message);
    }

    // Default-argument bridge: bit 0 of the mask means the message was omitted
    public UnauthorizedException(String message, int mask, DefaultConstructorMarker marker) {
        // Mask 3 also has bit 0 set and gives null; mask 0 keeps the given message.
        this((mask & 1) != 0 ? null : message);
    }
}
