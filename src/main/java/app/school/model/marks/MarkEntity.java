/*
 * Represents a single mark: a required value string and date, with an optional comment, title,
 * Integer convert and lesson comment, and a weight held both as text and as a Double. All eight
 * fields feed equals, hashCode and toString in one shared order. The date is a mutable
 * java.util.Date kept by reference, so changing it after construction changes this mark's equality
 * and hash.
 */
package app.school.model.marks;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class MarkEntity {
    /**
     * Only value and date are null-checked. The parameter weight_float becomes the field
     * weightFloat. The text and Double forms of the weight are each stored as passed, with no
     * cross-check between them.
     */
    public MarkEntity(String value, String comment, Date date, String weight, Double weight_float, String title, Integer convert, String lessonComment) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        Intrinsics.checkParameterIsNotNull(date, "date");
        this.value = value;
        this.comment = comment;
        this.date = date;
        this.weight = weight;
        this.weightFloat = weight_float;
        this.title = title;
        this.convert = convert;
        this.lessonComment = lessonComment;
    }

    public final String getComment() {
        return this.comment;
    }

    public final Integer getConvert() {
        return this.convert;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getLessonComment() {
        return this.lessonComment;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkEntity)) {
            return false;
        }
        MarkEntity that = (MarkEntity) obj;
        // Double.equals compares bit patterns, so two NaN weights are equal while 0.0 and -0.0 are
        // not. Date equality is by millisecond time. Every one of the eight fields must match.
        return Intrinsics.areEqual(this.value, that.value)
                && Intrinsics.areEqual(this.comment, that.comment)
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.weight, that.weight)
                && Intrinsics.areEqual(this.weightFloat, that.weightFloat)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.convert, that.convert)
                && Intrinsics.areEqual(this.lessonComment, that.lessonComment);
    }

    public final String getValue() {
        return this.value;
    }

    public final Double getWeightFloat() {
        return this.weightFloat;
    }

    public int hashCode() {
        String str = this.value;
        int i2 = 0;
        // The fields fold with factor 31 in the same order equals checks them. Nulls add 0 and int
        // overflow wraps, so the result may be negative.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.comment;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Date date2 = this.date;
        int hashCode3 = (hashCode2 + (date2 != null ? date2.hashCode() : 0)) * 31;
        String str3 = this.weight;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Double d2 = this.weightFloat;
        // Double.hashCode folds the 64-bit pattern into an int, which matches the bit-based
        // Double.equals used in equals.
        int hashCode5 = (hashCode4 + (d2 != null ? d2.hashCode() : 0)) * 31;
        String str4 = this.title;
        int hashCode6 = (hashCode5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        Integer num = this.convert;
        int hashCode7 = (hashCode6 + (num != null ? num.hashCode() : 0)) * 31;
        String str5 = this.lessonComment;
        if (str5 != null) {
            i2 = str5.hashCode();
        }
        return hashCode7 + i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MarkEntity(value=");
        sb.append(this.value);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", weight=");
        sb.append(this.weight);
        // The printed label uses the constructor parameter's spelling, weight_float, instead of
        // the field name weightFloat.
        sb.append(", weight_float=");
        sb.append(this.weightFloat);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", convert=");
        sb.append(this.convert);
        sb.append(", lessonComment=");
        sb.append(this.lessonComment);
        sb.append(")");
        return sb.toString();
    }

    public final String comment;
    public final Integer convert;
    public final Date date;
    public final String lessonComment;
    public final String title;
    public final String value;
    public final Double weightFloat;
    public final String weight;
}
