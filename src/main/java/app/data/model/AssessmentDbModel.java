/*
 * Holds one assessment: the period, a value string, a comment, an optional Integer conversion, a
 * title and a lesson comment. Every field is final and set once in the constructor. equals,
 * hashCode and toString use all six fields in constructor order, with period first.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class AssessmentDbModel {

    public final String value;
    public final String comment;
    /**
     * Boxed, so it can be null. A null convert hashes as 0 and equals another null.
     */
    public final Integer convert;
    public final String title;

    public final String lessonComment;

    public final String period;

    /**
     * The first argument is period, even though value is declared first among the fields, so
     * positional callers must follow this order.
     */
    public AssessmentDbModel(String period, String value,
                             String comment, Integer convert,
                             String title, String lessonComment) {

        this.period = period;
        this.value = value;
        this.comment = comment;
        this.convert = convert;
        this.title = title;
        this.lessonComment = lessonComment;
    }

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

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            // Each field gets a null-safe comparison. convert is compared with Integer.equals, so
            // a boxed 5 matches any other boxed 5, whatever the instance.
            return (obj instanceof AssessmentDbModel) && Intrinsics.areEqual(this.period, ((AssessmentDbModel) obj).period) && Intrinsics.areEqual(this.value, ((AssessmentDbModel) obj).value) && Intrinsics.areEqual(this.comment, ((AssessmentDbModel) obj).comment) && Intrinsics.areEqual(this.convert, ((AssessmentDbModel) obj).convert) && Intrinsics.areEqual(this.title, ((AssessmentDbModel) obj).title) && Intrinsics.areEqual(this.lessonComment, ((AssessmentDbModel) obj).lessonComment);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String period = this.period;
        // Standard 31-multiplier fold. With only period set, with hash p, the result is p*31^5,
        // because each later null adds 0 before the next multiply; int overflow simply wraps.
        int hashCode = (period != null ? period.hashCode() : 0) * 31;
        String value = this.value;
        int hashCode2 = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        String comment = this.comment;
        int hashCode3 = (hashCode2 + (comment != null ? comment.hashCode() : 0)) * 31;
        Integer convert = this.convert;
        int hashCode4 = (hashCode3 + (convert != null ? convert.hashCode() : 0)) * 31;
        String title = this.title;
        int hashCode5 = (hashCode4 + (title != null ? title.hashCode() : 0)) * 31;
        String lessonComment = this.lessonComment;
        return hashCode5 + (lessonComment != null ? lessonComment.hashCode() : 0);
    }


    public String toString() {
        return "AssessmentDbModel(period=" + this.period + ", value=" + this.value + ", comment=" + this.comment + ", convert=" + this.convert + ", title=" + this.title + ", lessonComment=" + this.lessonComment + ")";
    }
}
