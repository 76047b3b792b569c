/*
 * Describes one scheduled lesson: its number, name, room, teacher, short and full group, start and
 * end times and topic, all held as public mutable fields. Instances compare, hash and print over
 * all nine fields, and the Date fields compare by their millisecond value. The no-argument
 * constructor goes through the mask constructor with every bit set, so every field starts null.
 */
package app.data.model;

import java.util.Date;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LessonDbModel {
    public String num;
    public String name;
    public String room;
    public String teacher;
    public String groupShort;
    public String group;
    /**
     * Date is mutable and the constructor keeps the reference it was given, so changing that Date
     * elsewhere changes this lesson and its hash.
     */
    public Date startTime;
    public Date endTime;
    public String topic;

    public LessonDbModel() {
        // Mask 511 is 0x1FF, the nine low bits, one per parameter, so each of the nine fields
        // defaults to null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Parameters come in the order name, num, while the fields are declared num, name; positional
     * callers must follow the parameter order, not the field order.
     */
    public LessonDbModel(
            String name,
            String num,
            String room,
            String teacher,
            String groupShort,
            String group,
            Date startTime,
            Date endTime,
            String topic
    ) {
        this.num = num;
        this.name = name;
        this.room = room;
        this.teacher = teacher;
        this.groupShort = groupShort;
        this.group = group;
        this.startTime = startTime;
        this.endTime = endTime;
        this.topic = topic;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects that parameter's default
    public LessonDbModel(
            String name,
            String num,
            String room,
            String teacher,
            String groupShort,
            String group,
            Date startTime,
            Date endTime,
            String topic,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Bits map in parameter order: 1 name, 2 num, 4 room, 8 teacher, 0x10 groupShort, 0x20
        // group, 0x40 startTime, 0x80 endTime, 0x100 topic; for example, mask 0xC0 nulls only the
        // two times.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : num, (mask & 4) != 0 ? null : room,
                (mask & 8) != 0 ? null : teacher, (mask & 0x10) != 0 ? null : groupShort, (mask & 0x20) != 0 ? null : group,
                (mask & 0x40) != 0 ? null : startTime, (mask & 0x80) != 0 ? null : endTime, (mask & 0x100) != 0 ? null : topic);
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getGroup() {
        return group;
    }

    public String getGroupShort() {
        return groupShort;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getRoom() {
        return room;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTopic() {
        return topic;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonDbModel)) {
            return false;
        }
        LessonDbModel that = (LessonDbModel) other;
        // Fields are compared in the same order as the hash, each with a null-safe equality check,
        // so two lessons whose fields are all null are equal.
        return Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(num, that.num)
                && Intrinsics.areEqual(room, that.room) && Intrinsics.areEqual(teacher, that.teacher)
                && Intrinsics.areEqual(groupShort, that.groupShort) && Intrinsics.areEqual(group, that.group)
                && Intrinsics.areEqual(startTime, that.startTime) && Intrinsics.areEqual(endTime, that.endTime)
                && Intrinsics.areEqual(topic, that.topic);
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = result * 31 + (num != null ? num.hashCode() : 0);
        result = result * 31 + (room != null ? room.hashCode() : 0);
        result = result * 31 + (teacher != null ? teacher.hashCode() : 0);
        result = result * 31 + (groupShort != null ? groupShort.hashCode() : 0);
        result = result * 31 + (group != null ? group.hashCode() : 0);
        result = result * 31 + (startTime != null ? startTime.hashCode() : 0);
        result = result * 31 + (endTime != null ? endTime.hashCode() : 0);
        result = result * 31 + (topic != null ? topic.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LessonDbModel(name=" + name + ", num=" + num + ", room=" + room + ", teacher=" + teacher + ", groupShort=" + groupShort
                + ", group=" + group + ", startTime=" + startTime + ", endTime=" + endTime + ", topic=" + topic + ")";
    }
}
