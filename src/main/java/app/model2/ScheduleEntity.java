/*
 * Groups one day's list of LessonEntity and list of ExtraLessonEntity under its date and an
 * optional day name. Equality compares all four fields, so two schedules for the same date differ
 * if any lesson or extra lesson differs. The lists are compared element by element, in order,
 * through each entity's equals.
 */
package app.model2;

import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleEntity {
    public final Date dayDate;

    public final String dayName;

    public final List<ExtraLessonEntity> extraLessons;

    public final List<LessonEntity> lessons;

    public final Date getDayDate() {
        return this.dayDate;
    }

    public final String getDayName() {
        return this.dayName;
    }

    public final List<LessonEntity> getLessons() {
        return this.lessons;
    }

    public final List<ExtraLessonEntity> getExtraLessons() {
        return this.extraLessons;
    }

    /**
     * dayDate and both lists must be non-null or Intrinsics throws; dayName may be null. An empty
     * list is accepted.
     */
    public ScheduleEntity(Date dayDate, String dayName, List<LessonEntity> lessons, List<ExtraLessonEntity> extraLessons) {
        Intrinsics.checkParameterIsNotNull(dayDate, "dayDate");
        Intrinsics.checkParameterIsNotNull(lessons, "lessons");
        Intrinsics.checkParameterIsNotNull(extraLessons, "extraLessons");
        this.dayDate = dayDate;
        this.dayName = dayName;
        this.lessons = lessons;
        this.extraLessons = extraLessons;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScheduleEntity) {
                ScheduleEntity scheduleEntity = (ScheduleEntity) obj;
                if (Intrinsics.areEqual((Object) this.dayDate, (Object) scheduleEntity.dayDate) && Intrinsics.areEqual((Object) this.dayName, (Object) scheduleEntity.dayName) && Intrinsics.areEqual((Object) this.lessons, (Object) scheduleEntity.lessons) && Intrinsics.areEqual((Object) this.extraLessons, (Object) scheduleEntity.extraLessons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Date dayDate = this.dayDate;
        int i = 0;
        // The hash is ((date hash * 31 + name hash) * 31 + lessons hash) * 31 + extras hash. With
        // dayName null and both lists empty (hash 1 each), that is (date hash * 961 + 1) * 31 + 1.
        int withDayDate = (dayDate != null ? dayDate.hashCode() : 0) * 31;
        String dayName = this.dayName;
        int withDayName = (withDayDate + (dayName != null ? dayName.hashCode() : 0)) * 31;
        List<LessonEntity> lessons = this.lessons;
        int withLessons = (withDayName + (lessons != null ? lessons.hashCode() : 0)) * 31;
        List<ExtraLessonEntity> extraLessons = this.extraLessons;
        if (extraLessons != null) {
            i = extraLessons.hashCode();
        }
        return withLessons + i;
    }

    @Override
    public String toString() {
        return "ScheduleEntity(dayDate=" + this.dayDate + ", dayName=" + this.dayName + ", lessons=" + this.lessons + ", extraLessons=" + this.extraLessons + ")";
    }
}
