/*
 * Defines a checked exception that carries three immutable flags, cached, retryable and silent,
 * which are set at construction and read through getters. A second constructor takes a bit mask
 * and a marker, so a caller can leave the first or third flag at its false default.
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RetryableException extends Exception {

    public final boolean cached;

    public final boolean retryable;

    public final boolean silent;

    public RetryableException(boolean cached, boolean retryable, boolean silent) {
            this.cached = cached;
            this.retryable = retryable;
            this.silent = silent;
    }

    // Default-argument bridge: bits 0 and 2 of the mask reset the first and third flags to false
    public RetryableException(boolean cached, boolean retryable, boolean silent, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 with arguments true, true, true builds cached false, retryable true,
        // silent false; no bit touches retryable, so it is always taken as passed.
        this((mask & 1) != 0 ? false : cached, retryable, (mask & 4) != 0 ? false : silent);
    }

    public final boolean isCached() {
        return this.cached;
    }

    public final boolean isRetryable() {
        return this.retryable;
    }

    public final boolean isSilent() {
        return this.silent;
    }
}
