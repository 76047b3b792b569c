/*
 * Holds one diary day for a student. The date and student id are final; the day name, alert text,
 * holiday name and lesson list can be reassigned. equals, hashCode and toString cover all six
 * fields in declaration order. The lesson list takes part through its own equals and hashCode, so
 * the fields of each nested DiaryLessonDbModel count too.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DiaryDbModel {

    public final String dayDate;
    public final String studentId;
    public String dayName;
    public String alert;
    public String holidayName;

    /**
     * Kept by reference as passed to the constructor. It may be null, which hashes to 0.
     */
    public List<DiaryLessonDbModel> diaryLessons;

    public DiaryDbModel(String dayDate, String studentId, String dayName, String alert, String holidayName, List<DiaryLessonDbModel> diaryLessons) {
        this.dayDate = dayDate;
        this.studentId = studentId;
        this.dayName = dayName;
        this.alert = alert;
        this.holidayName = holidayName;
        this.diaryLessons = diaryLessons;
    }

    public final String getAlert() {
        return this.alert;
    }

    public final String getDayDate() {
        return this.dayDate;
    }

    public final String getDayName() {
        return this.dayName;
    }

    public final List<DiaryLessonDbModel> getDiaryLessons() {
        return this.diaryLessons;
    }

    public final String getHolidayName() {
        return this.holidayName;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Two days are equal only when the date, the student and every mutable field also
            // match, including the full lesson lists in the same order.
            return (other instanceof DiaryDbModel)
                    && Intrinsics.areEqual(this.dayDate, ((DiaryDbModel) other).dayDate)
                    && Intrinsics.areEqual(this.studentId, ((DiaryDbModel) other).studentId)
                    && Intrinsics.areEqual(this.dayName, ((DiaryDbModel) other).dayName)
                    && Intrinsics.areEqual(this.alert, ((DiaryDbModel) other).alert)
                    && Intrinsics.areEqual(this.holidayName, ((DiaryDbModel) other).holidayName)
                    && Intrinsics.areEqual(this.diaryLessons, ((DiaryDbModel) other).diaryLessons);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String dayDate = this.dayDate;
        // Worked example: with only dayDate set, with hash d, the value is d*31^5, since each null
        // field adds 0 before the next multiply by 31.
        int hashCode = (dayDate != null ? dayDate.hashCode() : 0) * 31;
        String studentId = this.studentId;
        int hashCode2 = (hashCode + (studentId != null ? studentId.hashCode() : 0)) * 31;
        String dayName = this.dayName;
        int hashCode3 = (hashCode2 + (dayName != null ? dayName.hashCode() : 0)) * 31;
        String alert = this.alert;
        int hashCode4 = (hashCode3 + (alert != null ? alert.hashCode() : 0)) * 31;
        String holidayName = this.holidayName;
        int hashCode5 = (hashCode4 + (holidayName != null ? holidayName.hashCode() : 0)) * 31;
        List<DiaryLessonDbModel> diaryLessons = this.diaryLessons;
        return hashCode5 + (diaryLessons != null ? diaryLessons.hashCode() : 0);
    }

    public String toString() {
        // Nested lessons print through their own toString, so the text can be long for a full day.
        return "DiaryDbModel(dayDate=" + this.dayDate + ", studentId=" + this.studentId + ", dayName=" + this.dayName + ", alert=" + this.alert + ", holidayName=" + this.holidayName + ", diaryLessons=" + this.diaryLessons + ")";
    }
}
