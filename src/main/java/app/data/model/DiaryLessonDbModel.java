/*
 * Holds one lesson of a diary day: its homework entries and marks, the lesson name and number as a
 * string, start and end times, the topic and an int sortIndex. All fields are public and mutable,
 * with getters only. equals, hashCode and toString use all eight fields in constructor order,
 * homework first, and compare nested lists through their elements' own equality.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.List;

public final class DiaryLessonDbModel {

    public String name;
    /**
     * num is text, so equality on it is an exact string match: "1" and "01" differ.
     */
    public String num;
    public Date startTime;
    public Date endTime;
    public String topic;
    /**
     * A primitive int, so unlike the other fields it cannot be null, and it enters the hash
     * directly as the last term.
     */
    public int sortIndex;

    public List<DiaryHomeworkDbModel> homework;

    public List<MarkDbModel> marks;

    /**
     * The lists come first and sortIndex last. All values are stored as passed, with no copying
     * and no check on the time range.
     */
    public DiaryLessonDbModel(List<DiaryHomeworkDbModel> homework, List<MarkDbModel> marks, String name,
                              String num, Date startTime, Date endTime, String topic, int sortIndex) {

        this.homework = homework;
        this.marks = marks;
        this.name = name;
        this.num = num;
        this.startTime = startTime;
        this.endTime = endTime;
        this.topic = topic;
        this.sortIndex = sortIndex;
    }

    public final Date getEndTime() {
        return this.endTime;
    }

    public final List<DiaryHomeworkDbModel> getHomework() {
        return this.homework;
    }

    public final List<MarkDbModel> getMarks() {
        return this.marks;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNum() {
        return this.num;
    }

    public final int getSortIndex() {
        return this.sortIndex;
    }

    public final Date getStartTime() {
        return this.startTime;
    }

    public final String getTopic() {
        return this.topic;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof DiaryLessonDbModel)
                    && Intrinsics.areEqual(this.homework, ((DiaryLessonDbModel) other).homework)
                    && Intrinsics.areEqual(this.marks, ((DiaryLessonDbModel) other).marks)
                    && Intrinsics.areEqual(this.name, ((DiaryLessonDbModel) other).name)
                    && Intrinsics.areEqual(this.num, ((DiaryLessonDbModel) other).num)
                    && Intrinsics.areEqual(this.startTime, ((DiaryLessonDbModel) other).startTime)
                    && Intrinsics.areEqual(this.endTime, ((DiaryLessonDbModel) other).endTime)
                    && Intrinsics.areEqual(this.topic, ((DiaryLessonDbModel) other).topic)
                    && this.sortIndex == ((DiaryLessonDbModel) other).sortIndex;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<DiaryHomeworkDbModel> homework = this.homework;
        int hashCode = (homework != null ? homework.hashCode() : 0) * 31;
        List<MarkDbModel> marks = this.marks;
        int hashCode2 = (hashCode + (marks != null ? marks.hashCode() : 0)) * 31;
        String name = this.name;
        int hashCode3 = (hashCode2 + (name != null ? name.hashCode() : 0)) * 31;
        String num = this.num;
        int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
        Date startTime = this.startTime;
        int hashCode5 = (hashCode4 + (startTime != null ? startTime.hashCode() : 0)) * 31;
        Date endTime = this.endTime;
        int hashCode6 = (hashCode5 + (endTime != null ? endTime.hashCode() : 0)) * 31;
        String topic = this.topic;
        // sortIndex is added after the final multiply. With everything else null and sortIndex 3,
        // the hash is 3; with only topic set, with hash t, it is t*31.
        return ((hashCode6 + (topic != null ? topic.hashCode() : 0)) * 31) + this.sortIndex;
    }

    public String toString() {
        return "DiaryLessonDbModel(homework=" + this.homework + ", marks=" + this.marks + ", name=" + this.name + ", num=" + this.num + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", topic=" + this.topic + ", sortIndex=" + this.sortIndex + ")";
    }
}
