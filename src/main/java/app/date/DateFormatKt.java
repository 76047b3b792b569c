package app.date;

import g.r.d.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Turns Calendar and Date values into short display strings in the default locale: day.month,
 * hour:minute, a label relative to now, and a date range. formatRelativeDate and formatPeriod
 * first copy their Date arguments into fresh Calendars. They then use isSameDay to choose the
 * shortest form, handing a single day to formatTime or formatDayMonth. Years are added when the
 * first date falls in an earlier calendar year than the second. No state is kept between calls, so
 * every result depends on the default time zone and locale at call time.
 */
public final class DateFormatKt {
    /**
     * Fields 5 and 2 are Calendar.DAY_OF_MONTH and Calendar.MONTH. MONTH counts from 0, hence the
     * +1, so the third day of March (month index 2) gives "03.03".
     */
    public static final String formatDayMonth(Calendar receiver) {
        Intrinsics.c(receiver, "$this$parseCalendarToStringDate");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Locale locale = Locale.getDefault();
        Object[] args = {receiver.get(5), receiver.get(2) + 1};
        String format = String.format(locale, "%1$02d.%2$02d", Arrays.copyOf(args, args.length));
        Intrinsics.b(format, "java.lang.String.format(locale, format, *args)");
        return format;
    }

    /**
     * A date on the current calendar day shows only its time. A date in an earlier year shows day,
     * short month name and year. Any other date, including one in a later year than now, shows day
     * and short month name only.
     */
    public static final String formatRelativeDate(Date receiver) {
        String str;
        Intrinsics.c(receiver, "$this$parseCalendarToStringDate");
        // now is read once, so both the same-day test and the year test compare against the same
        // instant.
        Calendar now = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        date.setTime(receiver);
        Intrinsics.b(now, "now");
        Intrinsics.b(date, "date");
        // isSameDay compares calendar fields, not a 24-hour window, so 23:59 yesterday and 00:01
        // today are different days.
        if (isSameDay(now, date)) {
            return formatTime(date);
        }
        // Field 1 is YEAR. Only a strictly earlier year takes this branch, so a future year prints
        // without its year.
        if (date.get(1) < now.get(1)) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Locale locale = Locale.getDefault();
            // getDisplayName(2, 1, ...) asks for MONTH in SHORT style, so the month name follows
            // the default locale.
            Object[] args = {date.get(5), date.getDisplayName(2, 1, Locale.getDefault()), date.get(1)};
            str = String.format(locale, "%1$02d %2$s %3$d", Arrays.copyOf(args, args.length));
        } else {
            StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
            Locale locale2 = Locale.getDefault();
            Object[] args2 = {date.get(5), date.getDisplayName(2, 1, Locale.getDefault())};
            str = String.format(locale2, "%1$02d %2$s", Arrays.copyOf(args2, args2.length));
        }
        Intrinsics.b(str, "java.lang.String.format(locale, format, *args)");
        return str;
    }

    /**
     * receiver is the end of the period and fromDate its start. When both fall on the same
     * calendar day, only the start's day.month is returned. The years are added on both ends when
     * the start's year is earlier than the end's, so from 28 December to 3 January of the next
     * year gives "28.12.<year>-03.01.<year>". The order of the two dates is not checked.
     */
    public static final String formatPeriod(Date receiver, Date fromDate) {
        String str;
        Intrinsics.c(receiver, "$this$parsePeriod");
        Intrinsics.c(fromDate, "fromDate");
        Calendar to = Calendar.getInstance();
        to.setTime(receiver);
        Calendar from = Calendar.getInstance();
        from.setTime(fromDate);
        Intrinsics.b(to, "to");
        Intrinsics.b(from, "from");
        if (isSameDay(to, from)) {
            return formatDayMonth(from);
        }
        if (from.get(1) < to.get(1)) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Locale locale = Locale.getDefault();
            Object[] args = {from.get(5), from.get(2) + 1, from.get(1), to.get(5), to.get(2) + 1, to.get(1)};
            // %02d on a year sets only a minimum width, so four-digit years print in full.
            str = String.format(locale, "%1$02d.%2$02d.%3$02d-%4$02d.%5$02d.%6$02d", Arrays.copyOf(args, args.length));
        } else {
            StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
            Locale locale2 = Locale.getDefault();
            Object[] args2 = {from.get(5), from.get(2) + 1, to.get(5), to.get(2) + 1};
            // The same-year form drops the years, e.g. start day 1 month index 0 and end day 7
            // month index 0 give "01.01-07.01".
            str = String.format(locale2, "%1$02d.%2$02d-%3$02d.%4$02d", Arrays.copyOf(args2, args2.length));
        }
        Intrinsics.b(str, "java.lang.String.format(locale, format, *args)");
        return str;
    }

    /**
     * Fields 0, 1 and 6 are ERA, YEAR and DAY_OF_YEAR. Matching all three identifies one calendar
     * day as each Calendar sees it in its own time zone.
     */
    public static final boolean isSameDay(Calendar receiver, Calendar otherCal) {
        Intrinsics.c(receiver, "$this$isSameDay");
        Intrinsics.c(otherCal, "otherCal");
        return receiver.get(0) == otherCal.get(0) && receiver.get(1) == otherCal.get(1) && receiver.get(6) == otherCal.get(6);
    }

    /**
     * Field 11 is HOUR_OF_DAY (0 to 23) and field 12 is MINUTE, so 9:05 in the evening gives
     * "21:05".
     */
    public static final String formatTime(Calendar receiver) {
        String str;
        Intrinsics.c(receiver, "$this$parseCalendarToStringTime");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Locale locale = Locale.getDefault();
        Object[] args = {receiver.get(11), receiver.get(12)};
        String format = String.format(locale, "%1$02d:%2$02d", Arrays.copyOf(args, args.length));
        Intrinsics.b(format, "java.lang.String.format(locale, format, *args)");
        str = format;
        return str;
    }
}
