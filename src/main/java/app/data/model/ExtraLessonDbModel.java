/*
 * Holds one extra lesson: name, short and full group, teacher, start and end times, whether
 * registration is open, a description, a registration id and whether the student is registered.
 * All ten fields are public, mutable and nullable. The two flags are boxed Booleans, so they can
 * hold null as well as true or false. A no-argument constructor yields an all-null instance
 * through the mask constructor, and only isStudentRegistered has a setter. equals, hashCode and
 * toString cover the ten fields in declaration order.
 */
package app.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class ExtraLessonDbModel {

    public String name;
    public String groupShort;
    public String group;
    public String teacher;
    public Date startTime;
    public Date endTime;
    /**
     * Boxed, so getIsRegisterOpen may return null. Callers that unbox it to a boolean must handle
     * that case or get a NullPointerException.
     */
    public Boolean isRegisterOpen;
    public String description;
    public String registerId;
    public Boolean isStudentRegistered;

    public ExtraLessonDbModel() {
        // Mask 1023 is binary 1111111111: ten set bits, from 1 to 512, one per field, so every
        // field starts null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * Assigns each argument as given, with no check that startTime comes before endTime.
     */
    public ExtraLessonDbModel(String name, String groupShort, String group,
                              String teacher, Date startTime, Date endTime,
                              Boolean isRegisterOpen, String description,
                              String registerId, Boolean isStudentRegistered) {
        this.name = name;
        this.groupShort = groupShort;
        this.group = group;
        this.teacher = teacher;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isRegisterOpen = isRegisterOpen;
        this.description = description;
        this.registerId = registerId;
        this.isStudentRegistered = isStudentRegistered;
    }

    // Passes null for every argument whose bit is set in the mask.
    public ExtraLessonDbModel(String name, String groupShort, String group, String teacher, Date startTime, Date endTime, Boolean isRegisterOpen, String description, String registerId, Boolean isStudentRegistered, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map to parameters in order: 1 name, 2 groupShort, 4 group, 8 teacher, and so on up
        // to 512 isStudentRegistered. For example, a mask of 64 alone nulls only isRegisterOpen.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : groupShort, (mask & 4) != 0 ? null : group, (mask & 8) != 0 ? null : teacher, (mask & 16) != 0 ? null : startTime
                , (mask & 32) != 0 ? null : endTime, (mask & 64) != 0 ? null : isRegisterOpen, (mask & 128) != 0 ? null : description, (mask & 256) != 0 ? null : registerId, (mask & 512) != 0 ? null : isStudentRegistered);
    }

    public final String getDescription() {
        return this.description;
    }

    public final Date getEndTime() {
        return this.endTime;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getGroupShort() {
        return this.groupShort;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRegisterId() {
        return this.registerId;
    }

    public final Date getStartTime() {
        return this.startTime;
    }

    public final String getTeacher() {
        return this.teacher;
    }

    public final Boolean getIsRegisterOpen() {
        return this.isRegisterOpen;
    }

    public final Boolean getIsStudentRegistered() {
        return this.isStudentRegistered;
    }

    /**
     * The one setter. Changing this after the object is used as a hash key alters both its
     * hashCode and its equality.
     */
    public final void setIsStudentRegistered(Boolean value) {
        this.isStudentRegistered = value;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The Boolean fields also go through Intrinsics.areEqual, so null equals only null and
            // is never equal to false.
            return (other instanceof ExtraLessonDbModel)
                    && Intrinsics.areEqual(this.name, ((ExtraLessonDbModel) other).name)
                    && Intrinsics.areEqual(this.groupShort, ((ExtraLessonDbModel) other).groupShort)
                    && Intrinsics.areEqual(this.group, ((ExtraLessonDbModel) other).group)
                    && Intrinsics.areEqual(this.teacher, ((ExtraLessonDbModel) other).teacher)
                    && Intrinsics.areEqual(this.startTime, ((ExtraLessonDbModel) other).startTime)
                    && Intrinsics.areEqual(this.endTime, ((ExtraLessonDbModel) other).endTime)
                    && Intrinsics.areEqual(this.isRegisterOpen, ((ExtraLessonDbModel) other).isRegisterOpen)
                    && Intrinsics.areEqual(this.description, ((ExtraLessonDbModel) other).description)
                    && Intrinsics.areEqual(this.registerId, ((ExtraLessonDbModel) other).registerId)
                    && Intrinsics.areEqual(this.isStudentRegistered, ((ExtraLessonDbModel) other).isStudentRegistered);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Example: with only name set, with hash n, and every other field null, each later step
        // adds 0 and then multiplies, giving n*31^9.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        String groupShort = this.groupShort;
        int hashCode2 = (hashCode + (groupShort != null ? groupShort.hashCode() : 0)) * 31;
        String group = this.group;
        int hashCode3 = (hashCode2 + (group != null ? group.hashCode() : 0)) * 31;
        String teacher = this.teacher;
        int hashCode4 = (hashCode3 + (teacher != null ? teacher.hashCode() : 0)) * 31;
        Date startTime = this.startTime;
        int hashCode5 = (hashCode4 + (startTime != null ? startTime.hashCode() : 0)) * 31;
        Date endTime = this.endTime;
        int hashCode6 = (hashCode5 + (endTime != null ? endTime.hashCode() : 0)) * 31;
        Boolean isRegisterOpen = this.isRegisterOpen;
        int hashCode7 = (hashCode6 + (isRegisterOpen != null ? isRegisterOpen.hashCode() : 0)) * 31;
        String description = this.description;
        int hashCode8 = (hashCode7 + (description != null ? description.hashCode() : 0)) * 31;
        String registerId = this.registerId;
        int hashCode9 = (hashCode8 + (registerId != null ? registerId.hashCode() : 0)) * 31;
        Boolean isStudentRegistered = this.isStudentRegistered;
        // Boolean.hashCode gives 1231 for true and 1237 for false, unlike the 1 and 0 used for
        // primitive booleans in AnnouncementDbModel. So with only isStudentRegistered set to true,
        // the hash is 1231.
        return hashCode9 + (isStudentRegistered != null ? isStudentRegistered.hashCode() : 0);
    }

    public String toString() {
        // The boxed flags print as null, true or false.
        return "ExtraLessonDbModel(name=" + this.name + ", groupShort=" + this.groupShort + ", group=" + this.group + ", teacher=" + this.teacher + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", isRegisterOpen=" + this.isRegisterOpen + ", description=" + this.description + ", registerId=" + this.registerId + ", isStudentRegistered=" + this.isStudentRegistered + ")";
    }
}
