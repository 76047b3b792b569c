/*
 * Helpers that build styled text for views with Android spans. appendWithStyle appends text and
 * covers only the appended range with one span. buildMarkedWeight renders a mark and a weight as
 * "MARK × WEIGHT" with a smaller, normal-weight tail. buildTitleSpannable stacks up to three name
 * parts on separate lines, with the first one bold.
 */
package app.text;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import kotlin.text.StringsKt;

public final class SpanUtilsKt {

    public static final SpannableStringBuilder appendWithStyle(SpannableStringBuilder builder, CharSequence text,
            Object what, int flags) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(what, start, builder.length(), flags);
        return builder;
    }

    public static final SpannableStringBuilder buildMarkedWeight(String mark, String weight, float size) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString spannableMark;
        SpannableString spannableWeight;
        SpannableString spannableCross;

        // An empty mark gives an empty result even when a weight is given.
        if (mark.isEmpty()) {
            builder.append("");
        } else {
            StyleSpan fontNormal = new StyleSpan(Typeface.NORMAL);
            StyleSpan fontMarker = new StyleSpan(Typeface.BOLD);

            spannableMark = new SpannableString(mark.toUpperCase());
            // The bold span ends one character before the end of the mark, so the last letter of
            // "ABC" is not covered.
            spannableMark.setSpan(fontMarker, 0, spannableMark.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableCross = new SpannableString(" \u00d7 ");
            // The cast truncates toward zero: size 17 gives 13.6, stored as 13.
            int sizePixel = (int) (size * 0.8);
            setFontSizeForPath(spannableCross, " \u00d7 ", sizePixel);
            // Only the leading space and the cross get the normal style; the trailing space stays
            // unstyled.
            spannableCross.setSpan(fontNormal, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            String upperWeight = weight.toUpperCase();
            spannableWeight = new SpannableString(upperWeight);
            setFontSizeForPath(spannableWeight, upperWeight, sizePixel);
            spannableWeight.setSpan(fontNormal, 0, weight.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder
                .append(spannableMark)
                .append(spannableCross)
                .append(spannableWeight);
        }

        return builder;
    }

    public static final void setFontSizeForPath(Spannable spannable, String path, int size) {
        // Sizes only the first occurrence of path; the callers pass the whole text, so index is 0
        // and the span covers all of it.
        int index = spannable.toString().indexOf(path);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
        spannable.setSpan(sizeSpan, index, index + path.length(), 0);
    }

    public static final SpannableStringBuilder buildTitleSpannable(String firstName, String lastName, String third) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        // When only the first name is present, it is written alone with no line break after it.
        boolean isWarrantor = isNullOrBlank(lastName) && isNullOrBlank(third);
        if (!isNullOrBlank(firstName)) {
            SpannableString firstNameSpan = isWarrantor ? new SpannableString(firstName) : new SpannableString(firstName + "\n");
            appendWithStyle(builder, firstNameSpan, bold, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Together with the newline already inside firstNameSpan, this leaves a blank line:
            // ("Ann", "Lee", "") gives "Ann\n\nLee", with bold over "Ann\n".
            if (!isWarrantor) builder.append("\n");
        }
        if (!isNullOrBlank(lastName)) {
            SpannableString lastNameSpan = isNullOrBlank(third) ? new SpannableString(lastName) : new SpannableString(lastName + "\n");
            builder.append(lastNameSpan);
        }
        if (!isNullOrBlank(third)) {
            builder.append(new SpannableString(third));
        }
        return builder;
    }

    private static boolean isNullOrBlank(String s) {
        // Blank means empty or only whitespace, so " " is skipped just like null.
        return s == null || StringsKt.isBlank(s);
    }
}
