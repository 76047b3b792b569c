/*
 * Immutable Gson model with ten nullable fields, each bound to one JSON key, with equality and
 * hashing over all ten. The no-argument constructor passes a full null mask to the masked
 * constructor, which nulls each masked argument and calls the ten-argument constructor. That chain
 * is how an instance with every field null gets made.
 */
package app.model.updates;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gson model of one entry of the updates journal (a new mark, note or rebuke). Every field is
 * nullable; date is the raw "yyyyMMdd" string that ScheduleMapper parses. The JSON key
 * "control_type" fills controlType, which the mapper stores as the title of the update.
 */
public final class UpdateNwModel {
    @SerializedName("type")
    public final String type;
    /**
     * Kept as the raw string; no parsing or format check happens in this class.
     */
    @SerializedName("date")
    public final String date;
    @SerializedName("lesson")
    public final String lesson;
    @SerializedName("text")
    public final String text;
    @SerializedName("comment")
    public final String comment;
    /**
     * The SerializedName annotations map the snake_case keys prev_mark, control_type, prev_convert
     * and lesson_comment onto camel-case fields; renaming a field is safe only while its
     * annotation stays.
     */
    @SerializedName("prev_mark")
    public final String prevMark;
    @SerializedName("control_type")
    public final String controlType;
    /**
     * Boxed Integer, so a missing key gives null rather than 0; the same holds for prevConvert.
     */
    @SerializedName("convert")
    public final Integer convert;
    @SerializedName("prev_convert")
    public final Integer prevConvert;
    @SerializedName("lesson_comment")
    public final String lessonComment;

    public UpdateNwModel() {
        // Mask 1023 sets all ten bits, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * Stores each argument as given, nulls included; nothing is copied or checked.
     */
    public UpdateNwModel(String type, String date, String lesson, String text, String comment, String prevMark, String controlType, Integer convert, Integer prevConvert, String lessonComment) {
        this.type = type;
        this.date = date;
        this.lesson = lesson;
        this.text = text;
        this.comment = comment;
        this.prevMark = prevMark;
        this.controlType = controlType;
        this.convert = convert;
        this.prevConvert = prevConvert;
        this.lessonComment = lessonComment;
    }

    // Each set bit in n replaces the matching argument with null
    public UpdateNwModel(String type, String date, String lesson, String text, String comment, String prevMark, String controlType, Integer convert, Integer prevConvert, String lessonComment, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit k of n, counting from 0, nulls the argument at position k+1: 1 type, 2 date, 4
        // lesson, 8 text, 0x10 comment, 0x20 prevMark, 0x40 controlType, 0x80 convert, 0x100
        // prevConvert, 0x200 lessonComment. For example n = 0x82 nulls date and convert and keeps
        // the other eight arguments, and n = 1023 nulls all ten.
        this((n & 1) != 0 ? null : type, (n & 2) != 0 ? null : date, (n & 4) != 0 ? null : lesson,
                (n & 8) != 0 ? null : text, (n & 0x10) != 0 ? null : comment,
                (n & 0x20) != 0 ? null : prevMark, (n & 0x40) != 0 ? null : controlType,
                (n & 0x80) != 0 ? null : convert, (n & 0x100) != 0 ? null : prevConvert,
                (n & 0x200) != 0 ? null : lessonComment);
    }

    public final String getType() {
        return this.type;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getLesson() {
        return this.lesson;
    }

    public final String getText() {
        return this.text;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getPrevMark() {
        return this.prevMark;
    }

    public final String getControlType() {
        return this.controlType;
    }

    public final Integer getConvert() {
        return this.convert;
    }

    public final Integer getPrevConvert() {
        return this.prevConvert;
    }

    public final String getLessonComment() {
        return this.lessonComment;
    }

    @Override
    public int hashCode() {
        // Folds the ten fields in declaration order with multiplier 31, using 0 for each null.
        int result = this.type != null ? this.type.hashCode() : 0;
        // Each field's place sets its power of 31, so two models that differ only by having text
        // and comment swapped usually hash differently.
        result = result * 31 + (this.date != null ? this.date.hashCode() : 0);
        result = result * 31 + (this.lesson != null ? this.lesson.hashCode() : 0);
        result = result * 31 + (this.text != null ? this.text.hashCode() : 0);
        result = result * 31 + (this.comment != null ? this.comment.hashCode() : 0);
        result = result * 31 + (this.prevMark != null ? this.prevMark.hashCode() : 0);
        result = result * 31 + (this.controlType != null ? this.controlType.hashCode() : 0);
        // Integer.hashCode is the int value itself, so convert 5 adds 5 at this step.
        result = result * 31 + (this.convert != null ? this.convert.hashCode() : 0);
        result = result * 31 + (this.prevConvert != null ? this.prevConvert.hashCode() : 0);
        return result * 31 + (this.lessonComment != null ? this.lessonComment.hashCode() : 0);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof UpdateNwModel) {
                UpdateNwModel other = (UpdateNwModel) object;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // convert and prevConvert compare Integer values, not references, and a field that
                // is null on both sides does not break equality.
                return Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.date, other.date) && Intrinsics.areEqual(this.lesson, other.lesson) && Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.comment, other.comment) && Intrinsics.areEqual(this.prevMark, other.prevMark) && Intrinsics.areEqual(this.controlType, other.controlType) && Intrinsics.areEqual(this.convert, other.convert) && Intrinsics.areEqual(this.prevConvert, other.prevConvert) && Intrinsics.areEqual(this.lessonComment, other.lessonComment);
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, so the string cannot tell a missing key from the
        // text "null".
        return "UpdateNwModel(type=" + this.type + ", date=" + this.date + ", lesson=" + this.lesson + ", text=" + this.text + ", comment=" + this.comment + ", prevMark=" + this.prevMark + ", controlType=" + this.controlType + ", convert=" + this.convert + ", prevConvert=" + this.prevConvert + ", lessonComment=" + this.lessonComment + ")";
    }
}
