/*
 * Generic carrier that pairs a result value with a Throwable. Either field may be null, and
 * equality and hashing use both.
 */
package app.model2;

import g.r.d.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DataWithException<T> {
    public final T data;
    public final Throwable exception;

    /**
     * Neither argument is checked, so a wrapper with both data and exception null is allowed.
     */
    public DataWithException(T data, Throwable exception) {
        this.data = data;
        this.exception = exception;
    }

    // Bit 2 of the mask replaces the exception with null.
    public DataWithException(Object data, Throwable exception, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is read: bit 1 is ignored and data always passes through. The cast to T is
        // unchecked.
        this((T) data, (mask & 2) != 0 ? null : exception);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DataWithException) {
                DataWithException dataWithException = (DataWithException) other;
                // Throwable does not override equals, so two separate exception objects with the
                // same message make the wrappers unequal.
                return Intrinsics.a(this.data, dataWithException.data) && Intrinsics.a(this.exception, dataWithException.exception);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.data != null ? this.data.hashCode() : 0) * 31;
        return result + (this.exception != null ? this.exception.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DataWithException(data=" + this.data + ", exception=" + this.exception + ")";
    }

    public final T getData() {
        return this.data;
    }

    public final Throwable getException() {
        return this.exception;
    }
}
