/*
 * Holds one lesson row's six display texts as final fields, with no logic beyond getters and value
 * equality. equals, hashCode and toString all cover the six texts in constructor order, so two
 * rows built from the same texts compare equal.
 */
package app.ui.model.schedule;

import app.schedule.appointment.ScheduleItem;

import java.util.Objects;

/**
 * One lesson row of the schedule (LessonMapper.mapEvent → LessonAdapter). LessonMapper turns
 * every missing value into "", so none of the texts is null; number is "" when it repeats the
 * previous lesson's number.
 */
public final class LessonItem implements ScheduleItem {

    private final String number;
    private final String name;
    private final String room;
    private final String rings;
    private final String groupAndTeacher;
    private final String topic;

    /**
     * Texts are stored as given, with no null check. The order is number, name, room, rings,
     * groupAndTeacher, topic, and swapping two string arguments still compiles.
     */
    public LessonItem(String number, String name, String room, String rings, String groupAndTeacher, String topic) {
        this.number = number;
        this.name = name;
        this.room = room;
        this.rings = rings;
        this.groupAndTeacher = groupAndTeacher;
        this.topic = topic;
    }

    public final String getNumber() {
        return number;
    }

    public final String getName() {
        return name;
    }

    public final String getRoom() {
        return room;
    }

    public final String getRings() {
        return rings;
    }

    public final String getGroupAndTeacher() {
        return groupAndTeacher;
    }

    public final String getTopic() {
        return topic;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonItem)) {
            return false;
        }
        LessonItem that = (LessonItem) other;
        // Objects.equals is null-safe, so two null texts compare equal.
        return Objects.equals(number, that.number) && Objects.equals(name, that.name)
                && Objects.equals(room, that.room) && Objects.equals(rings, that.rings)
                && Objects.equals(groupAndTeacher, that.groupAndTeacher) && Objects.equals(topic, that.topic);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and folds with 31; since an empty string hashes to 0, six empty
        // texts give 31^6 = 887,503,681.
        return Objects.hash(number, name, room, rings, groupAndTeacher, topic);
    }

    @Override
    public String toString() {
        return "LessonItem(number=" + number + ", name=" + name + ", room=" + room + ", rings=" + rings
                + ", groupAndTeacher=" + groupAndTeacher + ", topic=" + topic + ")";
    }

}
