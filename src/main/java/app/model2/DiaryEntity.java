/*
 * One diary day: its date, day name, an alert text, a holiday name, and that day's lessons.
 * Equality and hashing cover all five fields in declaration order, comparing lessons element by
 * element.
 */
package app.model2;

import g.r.d.Intrinsics;

import java.util.Date;
import java.util.List;

public final class DiaryEntity {
    public final String alert;
    /**
     * The Date is stored as received, so changing it afterwards through another reference changes
     * this entity's equals, hashCode and getDayDate result.
     */
    public final Date dayDate;
    public final String dayName;
    public final String holidayName;
    /**
     * The constructor keeps the list reference it receives. Changes a caller makes to that list
     * later show through getLessons and alter equality and hash.
     */
    public final List<DiaryLessonEntity> lessons;

    public DiaryEntity(Date dayDate, String dayName, String alert, String holidayName, List<DiaryLessonEntity> lessons) {
        Intrinsics.c(dayDate, "dayDate");
        Intrinsics.c(dayName, "dayName");
        Intrinsics.c(alert, "alert");
        Intrinsics.c(holidayName, "holidayName");
        Intrinsics.c(lessons, "lessons");
        this.dayDate = dayDate;
        this.dayName = dayName;
        this.alert = alert;
        this.holidayName = holidayName;
        this.lessons = lessons;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DiaryEntity) {
                DiaryEntity diaryEntity = (DiaryEntity) other;
                return Intrinsics.a(this.dayDate, diaryEntity.dayDate) && Intrinsics.a(this.dayName, diaryEntity.dayName) && Intrinsics.a(this.alert, diaryEntity.alert) && Intrinsics.a(this.holidayName, diaryEntity.holidayName) && Intrinsics.a(this.lessons, diaryEntity.lessons);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field adds its hash, or 0 for null, then the sum is multiplied by 31, except after
        // lessons.
        int result = (this.dayDate != null ? this.dayDate.hashCode() : 0) * 31;
        result = (result + (this.dayName != null ? this.dayName.hashCode() : 0)) * 31;
        result = (result + (this.alert != null ? this.alert.hashCode() : 0)) * 31;
        result = (result + (this.holidayName != null ? this.holidayName.hashCode() : 0)) * 31;
        return result + (this.lessons != null ? this.lessons.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DiaryEntity(dayDate=" + this.dayDate + ", dayName=" + this.dayName + ", alert=" + this.alert + ", holidayName=" + this.holidayName + ", lessons=" + this.lessons + ")";
    }

    public final String getAlert() {
        return this.alert;
    }

    public final Date getDayDate() {
        return this.dayDate;
    }

    public final String getDayName() {
        return this.dayName;
    }

    public final String getHolidayName() {
        return this.holidayName;
    }

    public final List<DiaryLessonEntity> getLessons() {
        return this.lessons;
    }
}
