/*
 * Holds a single mark as Gson reads it from JSON: its value and weight as text, a float weight, a
 * date, two comments, a count flag, an integer convert and two control-type strings. Each JSON key
 * is tied to a field by @SerializedName, and the field title is the one bound to the key
 * control_type, so getTitle and getControlType return the same value. All ten fields are final and
 * nullable; the no-argument constructor passes a full mask so each starts null. equals, hashCode
 * and toString cover the same ten fields in declaration order.
 */
package app.marks.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class MarkNwModel {
    @SerializedName("value")
    public final String value;
    @SerializedName("count")
    public final Boolean count;
    @SerializedName("comment")
    public final String comment;
    @SerializedName("lesson_comment")
    public final String lessonComment;
    @SerializedName("date")
    public final Date date;
    @SerializedName("weight")
    public final String weight;
    @SerializedName("weight_float")
    public final Double weightFloat;
    /**
     * The JSON key control_type lands in a field named title, and toString prints it under the
     * label title.
     */
    @SerializedName("control_type")
    public final String title;
    @SerializedName("convert")
    public final Integer convert;
    @SerializedName("control_type_short")
    public final String controlTypeShort;

    public MarkNwModel() {
        // 1023 sets all ten low bits, 1 through 512, so every field becomes null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    public MarkNwModel(String value, Boolean count, String comment, String lessonComment, Date date, String weight, Double weightFloat, String title, Integer convert, String controlTypeShort) {
        this.value = value;
        this.count = count;
        this.comment = comment;
        this.lessonComment = lessonComment;
        this.date = date;
        this.weight = weight;
        this.weightFloat = weightFloat;
        this.title = title;
        this.convert = convert;
        this.controlTypeShort = controlTypeShort;
    }

    // Every bit set in mask replaces the matching argument with null.
    public MarkNwModel(String value, Boolean count, String comment, String lessonComment, Date date, String weight, Double weightFloat, String title, Integer convert, String controlTypeShort, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit k of mask guards the k-th parameter; e.g. mask 5 (1|4) nulls value and comment and
        // keeps the other eight arguments as passed.
        this((mask & 1) != 0 ? null : value, (mask & 2) != 0 ? null : count, (mask & 4) != 0 ? null : comment, (mask & 8) != 0 ? null : lessonComment, (mask & 16) != 0 ? null : date, (mask & 32) != 0 ? null : weight, (mask & 64) != 0 ? null : weightFloat, (mask & 128) != 0 ? null : title, (mask & 256) != 0 ? null : convert, (mask & 512) != 0 ? null : controlTypeShort);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MarkNwModel) {
                MarkNwModel markNwModel = (MarkNwModel) obj;
                // Each field goes through Intrinsics.areEqual, which treats two nulls as equal;
                // date uses Date.equals, so two dates match only at the same millisecond, and
                // weightFloat uses Double.equals, which tells 0.0 from -0.0 and counts NaN equal
                // to NaN.
                return Intrinsics.areEqual((Object) this.value, (Object) markNwModel.value) && Intrinsics.areEqual((Object) this.count, (Object) markNwModel.count) && Intrinsics.areEqual((Object) this.comment, (Object) markNwModel.comment) && Intrinsics.areEqual((Object) this.lessonComment, (Object) markNwModel.lessonComment) && Intrinsics.areEqual(this.date, markNwModel.date) && Intrinsics.areEqual((Object) this.weight, (Object) markNwModel.weight) && Intrinsics.areEqual((Object) this.weightFloat, (Object) markNwModel.weightFloat) && Intrinsics.areEqual((Object) this.title, (Object) markNwModel.title) && Intrinsics.areEqual(this.convert, markNwModel.convert) && Intrinsics.areEqual((Object) this.controlTypeShort, (Object) markNwModel.controlTypeShort);
            }
            return false;
        }
        return true;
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

    // The mapper reads the control type (the title field) under this name.
    public final String getControlType() {
        return title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getWeight() {
        return this.weight;
    }

    public final Double getWeightFloat() {
        return this.weightFloat;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold as the other models, null counting as 0 and int overflow
        // wrapping silently; with only value set, its String hash is multiplied by 31 nine times,
        // once per later field, and nothing is added for the rest.
        String value = this.value;
        int controlTypeShortHash = 0;
        int valueHash = (value != null ? value.hashCode() : 0) * 31;
        Boolean count = this.count;
        int countHash = (valueHash + (count != null ? count.hashCode() : 0)) * 31;
        String comment = this.comment;
        int commentHash = (countHash + (comment != null ? comment.hashCode() : 0)) * 31;
        String lessonComment = this.lessonComment;
        int lessonCommentHash = (commentHash + (lessonComment != null ? lessonComment.hashCode() : 0)) * 31;
        Date date = this.date;
        int dateHash = (lessonCommentHash + (date != null ? date.hashCode() : 0)) * 31;
        String weight = this.weight;
        int weightHash = (dateHash + (weight != null ? weight.hashCode() : 0)) * 31;
        Double weightFloat = this.weightFloat;
        int weightFloatHash = (weightHash + (weightFloat != null ? weightFloat.hashCode() : 0)) * 31;
        String title = this.title;
        int titleHash = (weightFloatHash + (title != null ? title.hashCode() : 0)) * 31;
        Integer convert = this.convert;
        int convertHash = (titleHash + (convert != null ? convert.hashCode() : 0)) * 31;
        String controlTypeShort = this.controlTypeShort;
        if (controlTypeShort != null) {
            controlTypeShortHash = controlTypeShort.hashCode();
        }
        return convertHash + controlTypeShortHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MarkNwModel(value=");
        sb.append(this.value);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", lessonComment=");
        sb.append(this.lessonComment);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", weight=");
        sb.append(this.weight);
        // This label matches the JSON key weight_float rather than the field name weightFloat.
        sb.append(", weight_float=");
        sb.append(this.weightFloat);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", convert=");
        sb.append(this.convert);
        sb.append(", controlTypeShort=");
        sb.append(this.controlTypeShort);
        sb.append(")");
        return sb.toString();
    }
}
