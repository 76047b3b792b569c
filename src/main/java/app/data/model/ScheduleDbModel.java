/*
 * Holds one day's schedule for a student: the day's date and name as strings, its regular lessons
 * and its extra lessons as two separate lists. dayDate and studentId are final, while dayName and
 * both lists can be reassigned. Equality, hash and text form cover all five fields.
 */
package app.data.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleDbModel {
    /**
     * Kept as a String, not a Date, so equality compares the text exactly and two spellings of the
     * same day are unequal.
     */
    public final String dayDate;
    public final String studentId;
    public String dayName;
    public List<LessonDbModel> lessons;
    public List<ExtraLessonDbModel> extraLessons;

    public ScheduleDbModel(String dayDate, String studentId, String dayName, List<LessonDbModel> lessons, List<ExtraLessonDbModel> extraLessons) {
        this.dayDate = dayDate;
        this.studentId = studentId;
        this.dayName = dayName;
        this.lessons = lessons;
        this.extraLessons = extraLessons;
    }

    public String getDayDate() {
        return dayDate;
    }

    public String getDayName() {
        return dayName;
    }

    public List<ExtraLessonDbModel> getExtraLessons() {
        return extraLessons;
    }

    public List<LessonDbModel> getLessons() {
        return lessons;
    }

    public String getStudentId() {
        return studentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleDbModel)) {
            return false;
        }
        ScheduleDbModel that = (ScheduleDbModel) other;
        // Both lists compare in order and element by element, using LessonDbModel's own equals for
        // lessons, so reordering the lessons makes two schedules unequal.
        return Intrinsics.areEqual(dayDate, that.dayDate) && Intrinsics.areEqual(studentId, that.studentId)
                && Intrinsics.areEqual(dayName, that.dayName) && Intrinsics.areEqual(lessons, that.lessons)
                && Intrinsics.areEqual(extraLessons, that.extraLessons);
    }

    @Override
    public int hashCode() {
        // dayDate seeds the hash, and each later field multiplies by 31 and adds its hash, or 0
        // for null.
        int result = dayDate != null ? dayDate.hashCode() : 0;
        result = result * 31 + (studentId != null ? studentId.hashCode() : 0);
        result = result * 31 + (dayName != null ? dayName.hashCode() : 0);
        result = result * 31 + (lessons != null ? lessons.hashCode() : 0);
        result = result * 31 + (extraLessons != null ? extraLessons.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ScheduleDbModel(dayDate=" + dayDate + ", studentId=" + studentId + ", dayName=" + dayName + ", lessons=" + lessons
                + ", extraLessons=" + extraLessons + ")";
    }
}
