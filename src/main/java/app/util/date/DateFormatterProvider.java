/*
 * Supplies DateFormatter instances from one static provider; get and createFormatter build a new
 * DateFormatter, with its own SimpleDateFormat, on every call.
 */
package app.util.date;

public final class DateFormatterProvider implements d.d.c_2<DateFormatter> {

    public static final DateFormatterProvider INSTANCE = new DateFormatterProvider();

    public static DateFormatterProvider getInstance() {
        return INSTANCE;
    }

    public static DateFormatter createFormatter() {
        return new DateFormatter();
    }

    @Override
    public DateFormatter get() {
        // Returns a new instance each time, never a cached one.
        return createFormatter();
    }
}
