/*
 * Provides a date helper that returns a new Date set to the last millisecond, 23:59:59.999, of the
 * same calendar day in the default time zone.
 */
package app.util.date;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class DateExtensionsKt {

    public static final Date resetCalendarToDayEnd(Date date) {
        Intrinsics.checkParameterIsNotNull(date, "$this$resetCalendarToDayEnd");
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "calendar");
        calendar.setTime(date);
        // The field numbers are Calendar.MILLISECOND (14), SECOND (13), MINUTE (12) and
        // HOUR_OF_DAY (11); a time of 08:15 becomes 23:59:59.999 on the same day, and the argument
        // Date is left unchanged.
        calendar.set(14, 999);
        calendar.set(13, 59);
        calendar.set(12, 59);
        calendar.set(11, 23);
        Date time = calendar.getTime();
        Intrinsics.checkExpressionValueIsNotNull(time, "calendar.time");
        return time;
    }
}
