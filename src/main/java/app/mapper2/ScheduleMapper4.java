/*
 * Schedule data moves in two stages: toDays and toDay turn network days into database rows tagged
 * with a student id, and toDayScheduleModels and toDayScheduleModel turn those rows into
 * ScheduleEntity objects. Work on single lessons is delegated to toRing and toLesson on the way
 * in, and to toRingModel and toLessonModel on the way out. Lesson start and end strings are parsed
 * with LESSON_RINGS when the rows are built, while the day title is stored raw and parsed with
 * PERIOD only when the entity is built. The injected DateFormatter is the only state, shared by
 * every call. Null lesson lists stay null in database rows but become empty lists in entities.
 */
package app.mapper2;

import app.data.model.ExtraLessonDbModel;
import app.data.model.LessonDbModel;
import app.data.model.ScheduleDbModel;
import app.schedule.model.ExtraLessonNwModel;
import app.schedule.model.LessonNwModel;
import app.schedule.model.ScheduleNwModel;
import app.util.date.DateFormatter;
import app.model2.ExtraLessonEntity;
import app.model2.LessonEntity;
import app.model2.ScheduleEntity;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps schedule models from the network to the database and from the database to the domain.
 */
public final class ScheduleMapper4 {

    /**
     * Set once in the constructor; it parses both lesson time strings and day date strings, each
     * with its own format.
     */
    public final DateFormatter dateParser;

    public ScheduleMapper4(DateFormatter dateParser) {
        Intrinsics.checkNotNullParameter(dateParser, "dateParser");
        this.dateParser = dateParser;
    }

    /**
     * Copies an extra lesson field by field, parsing only the start and end times with
     * LESSON_RINGS; the registration flags, description and register id are copied without
     * conversion.
     */
    public final ExtraLessonDbModel toLesson(ExtraLessonNwModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new ExtraLessonDbModel(
                from.getName(),
                from.getGroupShort(),
                from.getGroup(),
                from.getTeacher(),
                this.dateParser.parse(from.getStartTime(), DateFormatter.Format.LESSON_RINGS),
                this.dateParser.parse(from.getEndTime(), DateFormatter.Format.LESSON_RINGS),
                from.getIsRegisterOpen(),
                from.getDescription(),
                from.getRegisterId(),
                from.getIsStudentRegistered()
        );
    }

    /**
     * Number, room, topic and the group fields are copied as they are; only the two time strings
     * go through the shared parser.
     */
    public final LessonDbModel toRing(LessonNwModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new LessonDbModel(
                from.getName(),
                from.getNumber(),
                from.getRoom(),
                from.getTeacher(),
                from.getGroupShort(),
                from.getGroup(),
                this.dateParser.parse(from.getStartTime(), DateFormatter.Format.LESSON_RINGS),
                this.dateParser.parse(from.getEndTime(), DateFormatter.Format.LESSON_RINGS),
                from.getTopic()
        );
    }

    /**
     * Builds the database row for one day: the day title is stored unparsed as the day date,
     * studentId ties the row to a student, and both lesson lists are mapped element by element.
     */
    public final ScheduleDbModel toDay(ScheduleNwModel from, String studentId) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(studentId, "studentId");
        String dayName = from.getName();
        // A missing day name is stored as the empty string; the title gets no such default and may
        // stay null.
        if (dayName == null) dayName = "";
        String dayDate = from.getTitle();

        Iterable<LessonNwModel> lessonModels = from.getLessons();
        ArrayList<LessonDbModel> lessons;
        // A null lesson list stays null instead of becoming empty, so the row keeps the difference
        // between an absent list and an empty one; toDayScheduleModel later turns both into an
        // empty list.
        if (lessonModels != null) {
            lessons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lessonModels, 10));
            for (LessonNwModel lesson : lessonModels) {
                lessons.add(toRing(lesson));
            }
        } else {
            lessons = null;
        }

        Iterable<ExtraLessonNwModel> extraLessonModels = from.getExtraLessons();
        ArrayList<ExtraLessonDbModel> extraLessons;
        // Extra lessons follow the same null-preserving rule, each one mapped through toLesson.
        if (extraLessonModels != null) {
            extraLessons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extraLessonModels, 10));
            for (ExtraLessonNwModel extraLesson : extraLessonModels) {
                extraLessons.add(toLesson(extraLesson));
            }
        } else {
            extraLessons = null;
        }
        return new ScheduleDbModel(dayName, studentId, dayDate, lessons, extraLessons);
    }

    /**
     * Builds the domain object for a stored extra lesson; here group is passed before groupShort,
     * the reverse of the order toLesson uses for the database model.
     */
    public final ExtraLessonEntity toLessonModel(ExtraLessonDbModel from) {
        Date date;
        Date date2;
        Intrinsics.checkNotNullParameter(from, "from");
        String lessonName = from.getName();
        String lessonGroup = from.getGroup();
        String lessonGroupShort = from.getGroupShort();
        // Both branches of each conditional give the same value, so start and end times pass
        // through unchanged, null included.
        Date lessonStartTime = (date = from.getStartTime()) != null ? date : null;
        Date lessonEndTime = (date2 = from.getEndTime()) != null ? date2 : null;
        String lessonTeacher = from.getTeacher();
        // The two flags become plain booleans: only an exact true counts, so null and false both
        // give false. Example: getIsRegisterOpen() returning null yields false for that argument.
        return new ExtraLessonEntity(lessonName,lessonGroup,lessonGroupShort,lessonStartTime, lessonEndTime,lessonTeacher,Intrinsics.areEqual(from.getIsRegisterOpen() , (Object)true), from.getDescription(), from.getRegisterId(), Intrinsics.areEqual(from.getIsStudentRegistered() , (Object)true));

    }

    /**
     * Copies a stored lesson into a LessonEntity with no conversion, since toRing already parsed
     * the times when the row was built.
     */
    public final LessonEntity toRingModel(LessonDbModel from) {

        Intrinsics.checkNotNullParameter(from, "from");
        String lessonName = from.getName();
        String lessonNum = from.getNum();
        String lessonRoom = from.getRoom();
        String lessonTeacher = from.getTeacher();
        String lessonGroupShort = from.getGroupShort();
        String lessonGroup = from.getGroup();
        Date lessonStartTime = from.getStartTime();
        Date lessonEndTime = from.getEndTime();

        return new LessonEntity(lessonName,lessonNum,lessonRoom,lessonTeacher ,lessonGroupShort ,lessonGroup,lessonStartTime,lessonEndTime,from.getTopic());
    }

    public final ScheduleEntity toDayScheduleModel(ScheduleDbModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The stored day date is the raw title saved by toDay, so it is parsed here with the
        // PERIOD format rather than LESSON_RINGS.
        Date dayDate = this.dateParser.parse(from.getDayDate(), DateFormatter.Format.PERIOD);
        // When parsing yields null, the current date and time are used instead, so every
        // ScheduleEntity has a non-null date.
        if (dayDate == null) {
            dayDate = new Date();
        }
        String dayName = from.getDayName(); //имя

        Iterable<LessonDbModel> lessons = from.getLessons();

        List<LessonEntity> arrayList;

        // A null lesson list becomes an empty list here, so a ScheduleEntity never carries a null
        // lesson list.
        if (lessons != null) {

            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lessons, 10));

            for (LessonDbModel lesson : lessons) {
                arrayList.add(toRingModel(lesson));
            }
        } else {
            arrayList = CollectionsKt.emptyList();
        }

        Iterable<ExtraLessonDbModel> extraLessons = from.getExtraLessons();
        List<ExtraLessonEntity> arrayList2;
        // Extra lessons follow the same rule, null becoming an empty list.
        if (extraLessons != null) {

            arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extraLessons, 10));

            for (ExtraLessonDbModel extraLesson : extraLessons) {
                arrayList2.add(toLessonModel(extraLesson));
            }
        } else {
            arrayList2 = CollectionsKt.emptyList();
        }

        return new ScheduleEntity(dayDate, dayName, arrayList, arrayList2);
    }

    /**
     * Maps stored days in order through toDayScheduleModel; a null list gives an empty list.
     */
    public final List<ScheduleEntity> toDayScheduleModels(List<ScheduleDbModel> from) {
        List<ScheduleEntity> arrayList;
        if (from != null) {

            ArrayList<ScheduleEntity> schedules = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));

            for (ScheduleDbModel schedule : from) {
                schedules.add(toDayScheduleModel(schedule));
            }

            arrayList = schedules;
        } else {
            arrayList = CollectionsKt.emptyList();
        }

        return arrayList;
    }

    /**
     * studentId is checked before the null check on from, so a null id throws even when there are
     * no days; each day is then mapped through toDay with the same id.
     */
    public final List<ScheduleDbModel> toDays(List<ScheduleNwModel> from, String studentId) {
        Intrinsics.checkNotNullParameter(studentId, "studentId");

        // A null network list yields an empty list, unlike the null-preserving lesson lists inside
        // toDay.
        if (from == null) return CollectionsKt.emptyList();

        ArrayList<ScheduleDbModel> days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));

        for (ScheduleNwModel day : from) {
            days.add(toDay(day, studentId));
        }

        return days;
    }
}
