/*
 * Describes one scheduled lesson: name, number, room, teacher, short and full group names,
 * optional start and end times, and a topic. Nothing is null-checked, so every field may be null.
 * Equality compares all nine fields with null-aware checks. Hashing and toString walk the fields
 * in constructor order, which differs from the order in which they are declared.
 */
package app.model2;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class LessonEntity {

    /**
     * group has no getter and is read through the public field, while groupShort has one.
     */
    public final String group;
    public final String groupShort;
    public final Date startTime;
    public final Date endTime;
    public final String name;
    public final String num;
    public final String room;
    public final String teacher;
    public final String topic;

    public final Date getEndTime() {
        return this.endTime;
    }

    public final String getGroupShort() {
        return this.groupShort;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNum() {
        return this.num;
    }

    public final String getRoom() {
        return this.room;
    }

    public final Date getStartTime() {
        return this.startTime;
    }

    public final String getTeacher() {
        return this.teacher;
    }

    public final String getTopic() {
        return this.topic;
    }

    /**
     * groupShort comes before group in the parameter list, the reverse of field order. Callers
     * must pass the short name fifth and the full name sixth.
     */
    public LessonEntity(String name, String num, String room, String teacher, String groupShort, String group, Date startTime, Date endTime, String topic) {
        this.name = name;
        this.num = num;
        this.room = room;
        this.teacher = teacher;
        this.groupShort = groupShort;
        this.group = group;
        // Dates are stored by reference, so changing one afterwards changes this lesson's times,
        // equality and hash.
        this.startTime = startTime;
        this.endTime = endTime;
        this.topic = topic;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LessonEntity) {
                LessonEntity lessonEntity = (LessonEntity) other;
                // A lesson with a different room or topic is unequal to another even when name,
                // number and times match.
                if (Intrinsics.areEqual((Object) this.name, (Object) lessonEntity.name) && Intrinsics.areEqual((Object) this.num, (Object) lessonEntity.num) && Intrinsics.areEqual((Object) this.room, (Object) lessonEntity.room) && Intrinsics.areEqual((Object) this.teacher, (Object) lessonEntity.teacher) && Intrinsics.areEqual((Object) this.groupShort, (Object) lessonEntity.groupShort) && Intrinsics.areEqual((Object) this.group, (Object) lessonEntity.group) && Intrinsics.areEqual((Object) this.startTime, (Object) lessonEntity.startTime) && Intrinsics.areEqual((Object) this.endTime, (Object) lessonEntity.endTime) && Intrinsics.areEqual((Object) this.topic, (Object) lessonEntity.topic)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For name "A" (hash 65) with every other field null, the result is 65 multiplied by 31
        // eight times, wrapping as int arithmetic does.
        String name = this.name;
        int i = 0;
        int withName = (name != null ? name.hashCode() : 0) * 31;
        String num = this.num;
        int withNum = (withName + (num != null ? num.hashCode() : 0)) * 31;
        String room = this.room;
        int withRoom = (withNum + (room != null ? room.hashCode() : 0)) * 31;
        String teacher = this.teacher;
        int withTeacher = (withRoom + (teacher != null ? teacher.hashCode() : 0)) * 31;
        String groupShort = this.groupShort;
        int withGroupShort = (withTeacher + (groupShort != null ? groupShort.hashCode() : 0)) * 31;
        String group = this.group;
        int withGroup = (withGroupShort + (group != null ? group.hashCode() : 0)) * 31;
        Date startTime = this.startTime;
        int withStartTime = (withGroup + (startTime != null ? startTime.hashCode() : 0)) * 31;
        Date endTime = this.endTime;
        int withEndTime = (withStartTime + (endTime != null ? endTime.hashCode() : 0)) * 31;
        String topic = this.topic;
        if (topic != null) {
            i = topic.hashCode();
        }
        return withEndTime + i;
    }

    @Override
    public String toString() {
        return "LessonEntity(name=" + this.name + ", num=" + this.num + ", room=" + this.room + ", teacher=" + this.teacher + ", groupShort=" + this.groupShort + ", group=" + this.group + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", topic=" + this.topic + ")";
    }
}
