/*
 * Describes one diary lesson: its name and number, optional start time, end time and topic, the
 * homework items and marks attached, and an int used for ordering. Equality and hashing cover all
 * eight fields. The nested lists compare their DiaryHomeworkEntity and MarkEntity elements in
 * order. sortIndex is the only field that can change after construction.
 */
package app.model2;

import app.school.model.marks.MarkEntity;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryLessonEntity {
    public final List<DiaryHomeworkEntity> homework;

    public final List<MarkEntity> marks;

    public final String name;

    public final String num;
    /**
     * sortIndex is public and not final, yet equals and hashCode read it. Reassigning it while the
     * object sits in a hash set, or serves as a map key, leaves that entry filed under the old
     * hash.
     */
    public int sortIndex;

    public final Date startTime;

    public final Date endTime;

    public final String topic;

    public final List<DiaryHomeworkEntity> getHomework() {
        return this.homework;
    }

    public final List<MarkEntity> getMarks() {
        return this.marks;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNum() {
        return this.num;
    }

    public final Date getStartTime() {
        return this.startTime;
    }

    public final Date getEndTime() {
        return this.endTime;
    }

    public final String getTopic() {
        return this.topic;
    }

    public final int getSortIndex() {
        return this.sortIndex;
    }

    /**
     * homework, marks, name and num must be non-null or Intrinsics throws; startTime, endTime and
     * topic may be null. The lists and Dates are assigned directly, so the caller's objects are
     * shared, not copied.
     */
    public DiaryLessonEntity(List<DiaryHomeworkEntity> homework, List<MarkEntity> marks, String name, String num, Date startTime, Date endTime, String topic, int sortIndex) {
        Intrinsics.checkParameterIsNotNull(homework, "homework");
        Intrinsics.checkParameterIsNotNull(marks, "marks");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(num, "num");
        this.homework = homework;
        this.marks = marks;
        this.name = name;
        this.num = num;
        this.startTime = startTime;
        this.endTime = endTime;
        this.topic = topic;
        this.sortIndex = sortIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DiaryLessonEntity) {
                DiaryLessonEntity diaryLessonEntity = (DiaryLessonEntity) obj;
                if (Intrinsics.areEqual((Object) this.homework, (Object) diaryLessonEntity.homework) && Intrinsics.areEqual((Object) this.marks, (Object) diaryLessonEntity.marks) && Intrinsics.areEqual((Object) this.name, (Object) diaryLessonEntity.name) && Intrinsics.areEqual((Object) this.num, (Object) diaryLessonEntity.num) && Intrinsics.areEqual((Object) this.startTime, (Object) diaryLessonEntity.startTime) && Intrinsics.areEqual((Object) this.endTime, (Object) diaryLessonEntity.endTime) && Intrinsics.areEqual((Object) this.topic, (Object) diaryLessonEntity.topic)) {
                    // sortIndex is compared last, as a plain int. Two lessons alike in every other
                    // field are still unequal when their sort positions differ.
                    if (this.sortIndex == diaryLessonEntity.sortIndex) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order as h = (h + fieldHash) * 31, with a null adding
        // 0. sortIndex is added at the end without a multiply, so two lessons differing only by
        // sortIndex 2 versus 3 differ in hash by exactly 1.
        List<DiaryHomeworkEntity> homework = this.homework;
        int i = 0;
        int withHomework = (homework != null ? homework.hashCode() : 0) * 31;
        List<MarkEntity> marks = this.marks;
        int withMarks = (withHomework + (marks != null ? marks.hashCode() : 0)) * 31;
        String name = this.name;
        int withName = (withMarks + (name != null ? name.hashCode() : 0)) * 31;
        String num = this.num;
        int withNum = (withName + (num != null ? num.hashCode() : 0)) * 31;
        Date startTime = this.startTime;
        int withStartTime = (withNum + (startTime != null ? startTime.hashCode() : 0)) * 31;
        Date endTime = this.endTime;
        int withEndTime = (withStartTime + (endTime != null ? endTime.hashCode() : 0)) * 31;
        String topic = this.topic;
        if (topic != null) {
            i = topic.hashCode();
        }
        return ((withEndTime + i) * 31) + this.sortIndex;
    }

    @Override
    public String toString() {
        return "DiaryLessonEntity(homework=" + this.homework + ", marks=" + this.marks + ", name=" + this.name + ", num=" + this.num + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", topic=" + this.topic + ", sortIndex=" + this.sortIndex + ")";
    }
}
