/*
 * Holds an extra lesson with its time span, group names, teacher and description, the
 * isRegisterOpen and isStudentRegistered flags, and a registerId. No constructor argument is
 * checked, so any object field may be null. Equality compares all ten fields, and hashing folds
 * them in the same order so that equal objects always hash alike.
 */
package app.model2;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraLessonEntity {

    public final String description;
    public final Date endTime;
    public final String group;
    public final String groupShort;
    public final boolean isRegisterOpen;
    public final boolean isStudentRegistered;
    public final String name;
    public final String registerId;
    public final Date startTime;
    /**
     * group, groupShort and teacher have no getters and are read through the public fields.
     */
    public final String teacher;

    public final String getDescription() {
        return this.description;
    }

    public final Date getEndTime() {
        return this.endTime;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * registerId may be null because the constructor does not check it, so callers reading it must
     * handle that case.
     */
    public final String getRegisterId() {
        return this.registerId;
    }

    public final Date getStartTime() {
        return this.startTime;
    }

    public final boolean isRegisterOpen() {
        return this.isRegisterOpen;
    }

    public final boolean isStudentRegistered() {
        return this.isStudentRegistered;
    }

    /**
     * Arguments are stored in the order given, with no null checks. The Dates are kept by
     * reference, so mutating a passed Date afterwards changes this lesson's times, equality and
     * hash.
     */
    public ExtraLessonEntity(String name, String group, String groupShort, Date startTime, Date endTime, String teacher, boolean isRegisterOpen, String description, String registerId, boolean isStudentRegistered) {
        this.name = name;
        this.group = group;
        this.groupShort = groupShort;
        this.startTime = startTime;
        this.endTime = endTime;
        this.teacher = teacher;
        this.isRegisterOpen = isRegisterOpen;
        this.description = description;
        this.registerId = registerId;
        this.isStudentRegistered = isStudentRegistered;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExtraLessonEntity) {
                ExtraLessonEntity extraLessonEntity = (ExtraLessonEntity) other;
                // The two booleans compare with ==. Every other field goes through
                // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals
                // on the first value.
                if (Intrinsics.areEqual((Object) this.name, (Object) extraLessonEntity.name) && Intrinsics.areEqual((Object) this.group, (Object) extraLessonEntity.group) && Intrinsics.areEqual((Object) this.groupShort, (Object) extraLessonEntity.groupShort) && Intrinsics.areEqual((Object) this.startTime, (Object) extraLessonEntity.startTime) && Intrinsics.areEqual((Object) this.endTime, (Object) extraLessonEntity.endTime) && Intrinsics.areEqual((Object) this.teacher, (Object) extraLessonEntity.teacher) && this.isRegisterOpen == extraLessonEntity.isRegisterOpen && Intrinsics.areEqual((Object) this.description, (Object) extraLessonEntity.description) && Intrinsics.areEqual((Object) this.registerId, (Object) extraLessonEntity.registerId) && this.isStudentRegistered == extraLessonEntity.isStudentRegistered) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int i = 0;
        int withName = (name != null ? name.hashCode() : 0) * 31;
        String group = this.group;
        int withGroup = (withName + (group != null ? group.hashCode() : 0)) * 31;
        String groupShort = this.groupShort;
        int withGroupShort = (withGroup + (groupShort != null ? groupShort.hashCode() : 0)) * 31;
        Date startTime = this.startTime;
        int withStartTime = (withGroupShort + (startTime != null ? startTime.hashCode() : 0)) * 31;
        Date endTime = this.endTime;
        int withEndTime = (withStartTime + (endTime != null ? endTime.hashCode() : 0)) * 31;
        String teacher = this.teacher;
        int withTeacher = (withEndTime + (teacher != null ? teacher.hashCode() : 0)) * 31;
        // A boolean adds 1 when true and 0 when false before the next multiply by 31. Three more
        // multiplies follow, so flipping isRegisterOpen alone moves the final hash by 31 * 31 * 31
        // = 29791, with int wraparound.
        int withRegisterOpen = (withTeacher + (this.isRegisterOpen ? 1 : 0)) * 31;
        String description = this.description;
        int withDescription = (withRegisterOpen + (description != null ? description.hashCode() : 0)) * 31;
        String registerId = this.registerId;
        if (registerId != null) {
            i = registerId.hashCode();
        }
        int withRegisterId = (withDescription + i) * 31;
        // isStudentRegistered is added without any multiply, so flipping it changes the hash by
        // only 1.
        return withRegisterId + (this.isStudentRegistered ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ExtraLessonEntity(name=" + this.name + ", group=" + this.group + ", groupShort=" + this.groupShort + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", teacher=" + this.teacher + ", isRegisterOpen=" + this.isRegisterOpen + ", description=" + this.description + ", registerId=" + this.registerId + ", isStudentRegistered=" + this.isStudentRegistered + ")";
    }
}
