/*
 * Stores one mark: its value and comment, date, a weight in both text and Double form, a title, an
 * Integer conversion and a lesson comment. The first five fields are mutable, while title, convert
 * and lessonComment are final and set once by a constructor. Equality, hash and text form cover
 * all eight fields, and getControlType and getTitle both return title.
 */
package app.data.model;

import java.util.Date;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MarkDbModel {
    public String value;
    public String comment;
    public Date date;
    /**
     * weight and weight_float are set separately; no code here parses one into the other, so a
     * caller filling one has to fill the other itself.
     */
    public String weight;
    public Double weight_float;
    public final String title;
    public final Integer convert;
    public final String lessonComment;

    public MarkDbModel() {
        // Mask 255 is 0xFF, eight bits for eight parameters, so every field of a fresh mark is
        // null, the final ones included, and those final ones can then never change.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public MarkDbModel(String value, String comment, Date date, String weight, Double weight_float, String title, Integer convert, String lessonComment) {
        this.value = value;
        this.comment = comment;
        this.date = date;
        this.weight = weight;
        this.weight_float = weight_float;
        this.title = title;
        this.convert = convert;
        this.lessonComment = lessonComment;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects that parameter's default
    public MarkDbModel(String value, String comment, Date date, String weight, Double weight_float, String title, Integer convert, String lessonComment,
            int mask, DefaultConstructorMarker marker) {
        // Bit order follows the parameters: 1 value, 2 comment, 4 date, 8 weight, 0x10
        // weight_float, 0x20 title, 0x40 convert, 0x80 lessonComment.
        this((mask & 1) != 0 ? null : value, (mask & 2) != 0 ? null : comment, (mask & 4) != 0 ? null : date, (mask & 8) != 0 ? null : weight,
                (mask & 0x10) != 0 ? null : weight_float, (mask & 0x20) != 0 ? null : title, (mask & 0x40) != 0 ? null : convert,
                (mask & 0x80) != 0 ? null : lessonComment);
    }

    public String getComment() {
        return comment;
    }

    public Integer getConvert() {
        return convert;
    }

    public Date getDate() {
        return date;
    }

    public String getLessonComment() {
        return lessonComment;
    }

    // The mapper reads the control type (the title field) under this name.
    public String getControlType() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Returns the boxed Double, so it may be null; unboxing it without a check throws
     * NullPointerException.
     */
    public Double getWeightFloat() {
        return weight_float;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarkDbModel)) {
            return false;
        }
        MarkDbModel that = (MarkDbModel) other;
        return Intrinsics.areEqual(value, that.value) && Intrinsics.areEqual(comment, that.comment)
                && Intrinsics.areEqual(date, that.date) && Intrinsics.areEqual(weight, that.weight)
                && Intrinsics.areEqual(weight_float, that.weight_float) && Intrinsics.areEqual(title, that.title)
                && Intrinsics.areEqual(convert, that.convert) && Intrinsics.areEqual(lessonComment, that.lessonComment);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, or 0 for null; for a mark
        // with only convert set to 5, the result is 5 times 31, which is 155.
        int result = value != null ? value.hashCode() : 0;
        result = result * 31 + (comment != null ? comment.hashCode() : 0);
        result = result * 31 + (date != null ? date.hashCode() : 0);
        result = result * 31 + (weight != null ? weight.hashCode() : 0);
        result = result * 31 + (weight_float != null ? weight_float.hashCode() : 0);
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (convert != null ? convert.hashCode() : 0);
        result = result * 31 + (lessonComment != null ? lessonComment.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MarkDbModel(value=" + value + ", comment=" + comment + ", date=" + date + ", weight=" + weight + ", weight_float=" + weight_float
                + ", title=" + title + ", convert=" + convert + ", lessonComment=" + lessonComment + ")";
    }
}
