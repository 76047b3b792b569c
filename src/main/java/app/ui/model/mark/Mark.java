/*
 * Holds one mark's display data in seven final fields and has no logic beyond access and value
 * equality. equals and hashCode cover all seven fields in declaration order, and toString prints
 * them in that order. The paired getters add nothing and each returns its field directly.
 */
package app.ui.model.mark;

import app.ui.model.grade.GradeItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * One mark as shown in the diary chips (MarkAdapter) and the marks grid (MarksAdapter). Built by
 * MarkViewMapper from a MarkEntity. The two adapters read the same fields under their own names:
 * text/markValue is the value, amount/weight the weight, style/type the kind, title/header the
 * title, subtitle the lesson comment and note the mark's comment.
 */
public final class Mark {

    public final String value;

    public final String comment;

    public final String date;

    public final GradeItem type;

    public final Double weight;

    public final String title;

    public final String lessonComment;

    /**
     * Values are stored as given, in declaration order, with no null checks; weight is a boxed
     * Double and may be null.
     */
    public Mark(String value, String comment, String date, GradeItem type, Double weight,
                String title, String lessonComment) {
        this.value = value;
        this.comment = comment;
        this.date = date;
        this.type = type;
        this.weight = weight;
        this.title = title;
        this.lessonComment = lessonComment;
    }

    /**
     * This and getText return the same field, as do the other getter pairs, so changing a field
     * changes what both names give.
     */
    public final String getMarkValue() {
        return this.value;
    }

    public final String getText() {
        return this.value;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getDate() {
        return this.date;
    }

    public final GradeItem getType() {
        return this.type;
    }

    public final GradeItem getStyle() {
        return this.type;
    }

    public final Double getWeight() {
        return this.weight;
    }

    public final Double getAmount() {
        return this.weight;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getHeader() {
        return this.title;
    }

    public final String getLessonComment() {
        return this.lessonComment;
    }

    // The tooltip shows the title, then the lesson comment, then the mark's own comment.
    public final String getSubtitle() {
        return this.lessonComment;
    }

    public final String getNote() {
        return this.comment;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Mark) {
                Mark that = (Mark) o;
                // Intrinsics.areEqual calls equals after a null check, so weight follows
                // Double.equals: NaN equals NaN, and 0.0 differs from -0.0.
                if (Intrinsics.areEqual(this.value, that.value) && Intrinsics.areEqual(this.comment, that.comment) && Intrinsics.areEqual(this.date, that.date) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.weight, that.weight) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.lessonComment, that.lessonComment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The usual 31-multiplier fold, in the same field order as equals; a null field adds 0.
        int h = this.value != null ? this.value.hashCode() : 0;
        // Example: a value with hash 5 and every other field null gives 5·31^6, which overflows
        // int and wraps to 142,551,109.
        h = h * 31 + (this.comment != null ? this.comment.hashCode() : 0);
        h = h * 31 + (this.date != null ? this.date.hashCode() : 0);
        h = h * 31 + (this.type != null ? this.type.hashCode() : 0);
        // Double.hashCode folds the value's bits in step with Double.equals, so equal weights
        // always hash alike.
        h = h * 31 + (this.weight != null ? this.weight.hashCode() : 0);
        h = h * 31 + (this.title != null ? this.title.hashCode() : 0);
        return h * 31 + (this.lessonComment != null ? this.lessonComment.hashCode() : 0);
    }

    public String toString() {
        return "Mark(value=" + this.value + ", comment=" + this.comment + ", date=" + this.date + ", type=" + this.type + ", weight=" + this.weight + ", title=" + this.title + ", lessonComment=" + this.lessonComment + ")";
    }
}
