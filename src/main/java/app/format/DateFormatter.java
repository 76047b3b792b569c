/*
 * Builds a date label by prefixing a day name to the day of month and full month name. For
 * example, name "Monday" with 5 March in an English locale gives "Monday, 5 March".
 */
package app.format;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {

    public static /* synthetic */ String formatDayOfWeek$default(String dayOfWeek, Date date, Locale locale, int mask, Object marker) {
        // Bit 4 of mask marks the locale as omitted, and a Russian locale is then used. Other bits
        // of mask are ignored.
        if ((mask & 4) != 0) {
            locale = new Locale("ru", "Ru");
        }

        return formatDayOfWeek(dayOfWeek, date, locale);
    }

    public static final String formatDayOfWeek(final String name, final Date date, Locale locale) {
        Intrinsics.checkParameterIsNotNull(name, "dayOfWeek");
        Intrinsics.checkParameterIsNotNull(date, "date");
        Intrinsics.checkParameterIsNotNull(locale, "locale");
        try {
            // Lets the compiler accept the ParseException handler below.
            if (false) {
                throw (ParseException) null;
            }
            // A fresh SimpleDateFormat is created on every call, so no formatter state is shared
            // between threads.
            return name + ", " + new SimpleDateFormat("d MMMM", locale).format(date);

        } catch (ParseException ignored) {
        }

        return name;
    }
}
