/*
 * Groups the marks of one subject for one student and period, together with the subject name, the
 * period span, the average as text and a converted average. Every field but marks is final; marks
 * is a mutable list reference that may be reassigned. Equality, hash and text form use all six
 * fields.
 */
package app.data.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LessonMarksDbModel {
    public final String name;
    public final String periodDays;
    /**
     * average is kept as text next to the Integer averageConvert; nothing here derives one from
     * the other, so the two can disagree.
     */
    public final String average;
    public final Integer averageConvert;
    public List<MarkDbModel> marks;
    public final String studentId;

    /**
     * studentId comes first in the parameters although it is declared last among the fields.
     */
    public LessonMarksDbModel(String studentId, String name, String periodDays, String average, Integer averageConvert, List<MarkDbModel> marks) {
        this.studentId = studentId;
        this.name = name;
        this.periodDays = periodDays;
        this.average = average;
        this.averageConvert = averageConvert;
        this.marks = marks;
    }

    public String getAverage() {
        return average;
    }

    public Integer getAverageConvert() {
        return averageConvert;
    }

    public List<MarkDbModel> getMarks() {
        return marks;
    }

    public String getName() {
        return name;
    }

    public String getPeriodDays() {
        return periodDays;
    }

    public String getStudentId() {
        return studentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonMarksDbModel)) {
            return false;
        }
        LessonMarksDbModel that = (LessonMarksDbModel) other;
        return Intrinsics.areEqual(studentId, that.studentId) && Intrinsics.areEqual(name, that.name)
                && Intrinsics.areEqual(periodDays, that.periodDays) && Intrinsics.areEqual(average, that.average)
                && Intrinsics.areEqual(averageConvert, that.averageConvert) && Intrinsics.areEqual(marks, that.marks);
    }

    @Override
    public int hashCode() {
        // The hash starts from studentId, matching the order equals checks, and each null field
        // adds 0; for instance, all-null fields give 0.
        int result = studentId != null ? studentId.hashCode() : 0;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (periodDays != null ? periodDays.hashCode() : 0);
        result = result * 31 + (average != null ? average.hashCode() : 0);
        result = result * 31 + (averageConvert != null ? averageConvert.hashCode() : 0);
        result = result * 31 + (marks != null ? marks.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LessonMarksDbModel(studentId=" + studentId + ", name=" + name + ", periodDays=" + periodDays + ", average=" + average
                + ", averageConvert=" + averageConvert + ", marks=" + marks + ")";
    }
}
