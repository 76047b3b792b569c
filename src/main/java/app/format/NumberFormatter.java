/*
 * Formats an amount without a trailing ".0" when it is whole: 5.0 gives "5" and 5.5 gives "5.5",
 * while null gives an empty string.
 */
package app.format;

public final class NumberFormatter {

    public static final String formatAmount(final Double d) {
        if (d == null) {
            return "";
        }

        double value = d.doubleValue();
        double cast = d.doubleValue();
        boolean hasFraction = value % (double) 1 != 0;
        if (hasFraction) {
            return String.valueOf(d.doubleValue());
        } else {
            return String.valueOf((int) (cast));
        }
    }
}
