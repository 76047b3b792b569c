/*
 * Formats and parses dates against a fixed set of patterns by applying the chosen pattern to one
 * SimpleDateFormat held by the instance before each call. Null input gives an empty string from
 * format and null from parse. The nested Format class exposes the same patterns under a second
 * name, and the Date overload of parse forwards to format.
 */
package app.util.date;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {

    /**
     * The pattern given at construction is replaced by applyPattern in each method before any date
     * is handled.
     */
    public final SimpleDateFormat formatter = new SimpleDateFormat("", Locale.getDefault());

    public final String format(Date from, DatePattern pattern) {
            Intrinsics.checkParameterIsNotNull(pattern, "pattern");
            // A null date returns an empty string without touching the formatter.
            if (from != null) {
                    SimpleDateFormat dateFormat = this.formatter;
                    // The pattern must be applied on every call because the formatter keeps
                    // whichever pattern was applied last; with DAY_MONTH, day 5 of month 3 formats
                    // as 05.03.
                    dateFormat.applyPattern(pattern.getPattern());
                    String format = dateFormat.format(from);
                    Intrinsics.checkExpressionValueIsNotNull(format, "formatter.apply { applyP\u2026n.pattern) }.format(from)");
                    return format;
            }
            return "";
    }

    public final Date parse(String from, DatePattern pattern) {
        try {
            Intrinsics.checkParameterIsNotNull(pattern, "pattern");
            // Returns null for null text; text that does not fit the pattern makes
            // SimpleDateFormat.parse throw ParseException, which leaves this method unchecked
            // through sneakyThrow.
            if (from != null) {
                SimpleDateFormat dateFormat = this.formatter;
                dateFormat.applyPattern(pattern.getPattern());
                // SimpleDateFormat is lenient by default, so with PERIOD a month value of 13 rolls
                // over into the next year instead of failing.
                return dateFormat.parse(from);

            }
            return null;
        } catch (Throwable e) {
            // sneakyThrow always throws, so the outer throw never runs; it only lets the method
            // end without a return statement.
            throw sneakyThrow(e);
        }
    }

    /**
     * Several mappers call parse with a Date where they mean to format it; this is format under
     * that name.
     */
    public final String parse(Date from, DatePattern pattern) {
        // Shares format's null handling, so a null Date gives an empty string.
        return format(from, pattern);
    }

    /**
     * The patterns under the name some mappers use for them (DateFormatter.Format.PERIOD ...).
     */
    public static final class Format {
        public static final DatePattern PERIOD = DatePattern.PERIOD;
        public static final DatePattern DAY_MONTH = DatePattern.DAY_MONTH;
        public static final DatePattern LESSON_RINGS = DatePattern.LESSON_RINGS;
        public static final DatePattern ANNOUNCEMENT = DatePattern.ANNOUNCEMENT;

        private Format() {
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // Throwable propagates unchanged.
        throw (T) thrown;
    }

    /**
     * Each constant carries a SimpleDateFormat pattern: PERIOD gives eight digits with no
     * separators, ANNOUNCEMENT a dashed year-month-day, DAY_MONTH a dotted day and month, and
     * LESSON_RINGS a 24-hour time with seconds.
     */
    public enum DatePattern {
            PERIOD("yyyyMMdd"),
            DAY_MONTH("dd.MM"),
            LESSON_RINGS("HH:mm:ss"),
            ANNOUNCEMENT("yyyy-MM-dd");

            public final String pattern;

            DatePattern(String pattern) {
                    this.pattern = pattern;
            }

            public final String getPattern() {
                    return this.pattern;
            }
    }
}
