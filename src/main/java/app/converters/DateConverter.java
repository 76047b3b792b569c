/*
 * Converts between java.util.Date and epoch milliseconds as a Long, and maps null to null both
 * ways.
 */
package app.converters;

import java.util.Date;

public final class DateConverter {
    public final Long toMillis(Date timestamp) {
        return timestamp == null ? null : Long.valueOf(timestamp.getTime());
    }

    public final Date fromMillis(Long millis) {
        return millis == null ? null : new Date(millis.longValue());
    }
}
