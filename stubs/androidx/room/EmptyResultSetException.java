// Replacement of room-rxjava2's EmptyResultSetException (room-rxjava2 is not served): a query
// that had to return one row returned none.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
