package app.mapper2;

import static kotlin.collections.CollectionsKt.collectionSizeOrDefault;
import static kotlin.collections.CollectionsKt.emptyList;

import app.data.model.LessonMarksDbModel;
import app.data.model.MarkDbModel;
import app.marks.model.LessonMarksNwModel;
import app.marks.model.MarkNwModel;
import app.school.model.marks.LessonMarksEntity;
import app.school.model.marks.MarkEntity;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * This is an adapter-mapper that presets our LessonMarksNwModel to data base model
 */

public final class ScheduleMapper3 {

    @NotNull
    public final LessonMarksDbModel toSchedule(@NotNull LessonMarksNwModel from, @NotNull String studentId, @NotNull String days) {
        String nameSubject = from.getName();
        String nameSubject2 = nameSubject != null ? nameSubject : "";
        String average = from.getAverage();
        Integer averageConvert = from.getAverageConvert();
        Iterable<MarkNwModel> marks = from.getMarks();
        List<MarkDbModel> dbMarks = null;
        if (marks != null) {
            dbMarks = new ArrayList<>(collectionSizeOrDefault(marks, 10));
            for (MarkNwModel mark : marks)
                dbMarks.add(this.toEntry(mark));
        }
        // A null marks list is stored as Kotlin's read-only empty list, so a row built here never
        // holds null marks.
        return new LessonMarksDbModel(
            studentId,
            nameSubject2,
            days,
            average,
            averageConvert,
            dbMarks != null ? dbMarks : emptyList()
        );
    }

    /**
     * Copies every mark field as is, including both weight forms and the lesson comment, with no
     * defaults.
     */
    @NotNull
    public final MarkDbModel toEntry(@NotNull MarkNwModel from) {
        return new MarkDbModel(
            from.getValue(),
            from.getComment(),
            from.getDate(),
            from.getWeight(),
            from.getWeightFloat(),
            from.getControlType(),
            from.getConvert(),
            from.getLessonComment()
        );
    }

    /**
     * When reading a row, a null average becomes an empty string, while the subject name and
     * averageConvert pass through unchanged. Null marks again become an empty list.
     */
    @NotNull
    public final LessonMarksEntity toDomainSchedule(@NotNull LessonMarksDbModel from) {
        String subjectName = from.getName();
        String storedAverage = from.getAverage();
        String average = storedAverage != null ? storedAverage : "";
        Integer averageConvert = from.getAverageConvert();
        Iterable<MarkDbModel> marks = from.getMarks();
        List<MarkEntity> markEntities = null;
        if (marks != null) {
            markEntities = new ArrayList<>(collectionSizeOrDefault(marks, 10));
            for (MarkDbModel mark : marks)
                markEntities.add(toDomainEntry(mark));
        }
        return new LessonMarksEntity(
            subjectName,
            average,
            averageConvert,
            markEntities != null ? markEntities : emptyList()
        );
    }

    /**
     * A null value becomes an empty string, and a null date becomes the current time when the
     * mapping runs. Mapping the same undated mark twice can therefore give two different dates.
     */
    @NotNull
    public final MarkEntity toDomainEntry(@NotNull MarkDbModel from) {
        String value = from.getValue();
        Date date = from.getDate();
        Date nDate = date != null ? date : new Date();
        String controlType = from.getControlType();
        String comment = from.getComment();
        return new MarkEntity(
            value != null ? value : "",
            comment,
            nDate,
            from.getWeight(),
            from.getWeightFloat(),
            controlType,
            from.getConvert(),
            from.getLessonComment()
        );
    }

    /**
     * Requires a non-null list and keeps input order.
     */
    @NotNull
    public final List<LessonMarksEntity> toDomainSchedules(@NotNull List<LessonMarksDbModel> from) {
        List<LessonMarksEntity> schedules = new ArrayList<>(collectionSizeOrDefault(from, 10));
        for (LessonMarksDbModel schedule : from)
            schedules.add(toDomainSchedule(schedule));
        return schedules;
    }

    // MarksRepository maps under these names: network to rows, rows to entities.
    @NotNull
    public final List<LessonMarksDbModel> toDbModels(@NotNull List<LessonMarksNwModel> from, @NotNull String studentId, @NotNull String days) {
        return toSchedules(from, studentId, days);
    }

    @NotNull
    public final List<LessonMarksEntity> toEntities(@NotNull List<LessonMarksDbModel> from) {
        return toDomainSchedules(from);
    }

    /**
     * All rows share one studentId and days pair; for example, three subjects give three rows with
     * the same pair.
     */
    @NotNull
    public final List<LessonMarksDbModel> toSchedules(@NotNull List<LessonMarksNwModel> from, @NotNull String studentId, @NotNull String days) {
        List<LessonMarksDbModel> schedules = new ArrayList<>(collectionSizeOrDefault(from, 10));
        for (LessonMarksNwModel schedule : from)
            schedules.add(this.toSchedule(schedule, studentId, days));
        return schedules;
    }
}
