/*
 * Holds one grade: a required period and value, plus an optional comment, title, lesson comment
 * and Integer convert. Equality compares all six fields with null-aware checks. Hashing folds the
 * same fields in the same order, so equal grades always hash alike.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class GradeEntity {

    public final String comment;
    /**
     * convert is boxed so it can be null. In equals, Integer.equals compares the numeric values,
     * not object identity.
     */
    public final Integer convert;
    public final String lessonComment;
    public final String period;
    public final String title;
    public final String value;

    public final String getComment() {
        return this.comment;
    }

    public final Integer getConvert() {
        return this.convert;
    }

    public final String getLessonComment() {
        return this.lessonComment;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * period and value are checked first, so a null in either throws before any field is assigned.
     * The other four arguments are stored as given.
     */
    public GradeEntity(String period, String value, String comment, Integer convert, String title, String lessonComment) {
        Intrinsics.checkParameterIsNotNull(period, "period");
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.period = period;
        this.value = value;
        this.comment = comment;
        this.convert = convert;
        this.title = title;
        this.lessonComment = lessonComment;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GradeEntity) {
                GradeEntity gradeEntity = (GradeEntity) other;
                if (Intrinsics.areEqual((Object) this.period, (Object) gradeEntity.period) && Intrinsics.areEqual((Object) this.value, (Object) gradeEntity.value) && Intrinsics.areEqual((Object) this.comment, (Object) gradeEntity.comment) && Intrinsics.areEqual((Object) this.convert, (Object) gradeEntity.convert) && Intrinsics.areEqual((Object) this.title, (Object) gradeEntity.title) && Intrinsics.areEqual((Object) this.lessonComment, (Object) gradeEntity.lessonComment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String period = this.period;
        int i = 0;
        // Each step is h = (h + fieldHash) * 31, starting from 0, except lessonComment, which is
        // added last without a multiply. With every optional field null, the result is (period
        // hash * 31 + value hash) * 31 * 31 * 31 * 31.
        int withPeriod = (period != null ? period.hashCode() : 0) * 31;
        String value = this.value;
        int withValue = (withPeriod + (value != null ? value.hashCode() : 0)) * 31;
        String comment = this.comment;
        int withComment = (withValue + (comment != null ? comment.hashCode() : 0)) * 31;
        Integer convert = this.convert;
        int withConvert = (withComment + (convert != null ? convert.hashCode() : 0)) * 31;
        String title = this.title;
        int withTitle = (withConvert + (title != null ? title.hashCode() : 0)) * 31;
        String lessonComment = this.lessonComment;
        if (lessonComment != null) {
            i = lessonComment.hashCode();
        }
        return withTitle + i;
    }

    @Override
    public String toString() {
        return "GradeEntity(period=" + this.period + ", value=" + this.value + ", comment=" + this.comment + ", convert=" + this.convert + ", title=" + this.title + ", lessonComment=" + this.lessonComment + ")";
    }
}
