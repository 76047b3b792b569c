/*
 * Maps diary days in two stages: network days (DiaryNwModel) to database models tagged with a
 * student id, and database days to UI entities. Each day's regular lessons, held in a map, and its
 * extra lessons, held in a list, are merged into one lesson list. Every lesson carries homework,
 * marks and start and end times. Lesson times are parsed with the shared DateFormatter using
 * LESSON_RINGS, and the day date with PERIOD. A lesson's files and resources are merged once by
 * mapMarks. SubjectMarksMapper then gives each homework only the files linked to its id. Marks
 * pass through ScheduleMapper3 and files through FileMapper.
 */
package app.mapper2;

import app.data.model.DiaryDbModel;
import app.data.model.DiaryHomeworkDbModel;
import app.data.model.DiaryLessonDbModel;
import app.data.model.FileDbModel;
import app.data.model.MarkDbModel;
import app.marks.model.MarkNwModel;
import app.model.DiaryExtraItemNwModel;
import app.model.DiaryItemNwModel;
import app.model.DiaryNwModel;
import app.model.FileModel;
import app.model.HomeWorkNwModel;
import app.model2.DiaryEntity;
import app.model2.DiaryHomeworkEntity;
import app.model2.DiaryLessonEntity;
import app.model2.FileEntity;
import app.school.model.marks.MarkEntity;
import app.util.date.DateFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ScheduleMapper2 {
    public final DateFormatter dateParser;
    public final FileMapper fileMapper;
    public final ScheduleMapper3 marksMapper;

    /**
     * Null text fields become "". The given studentId is stored on the day. Regular lessons come
     * first, in the HashMap's values order, which is not key order. Extra lessons follow in list
     * order. A null map or null list adds no lessons.
     */
    public final DiaryDbModel mapDiary(DiaryNwModel diaryNwModel, String str) {
        Intrinsics.checkNotNullParameter(diaryNwModel, "from");
        Intrinsics.checkNotNullParameter(str, "studentId");
        String name = diaryNwModel.getName();
        if (name == null) {
            name = "";
        }
        String alert = diaryNwModel.getAlert();
        if (alert == null) {
            alert = "";
        }
        String holidayName = diaryNwModel.getHolidayName();
        if (holidayName == null) {
            holidayName = "";
        }
        String title = diaryNwModel.getTitle();
        if (title == null) {
            title = "";
        }
        List<DiaryLessonDbModel> arrayList = new ArrayList<>();
        HashMap<String, DiaryItemNwModel> lessons = diaryNwModel.getLessons();
        Collection<DiaryItemNwModel> values;
        Collection<DiaryLessonDbModel> lessonList;
        if (lessons != null && (values = lessons.values()) != null) {
            lessonList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (DiaryItemNwModel diaryItemNwModel : values) {
                // A null value inside the lessons map fails here, before mapShift is reached.
                Intrinsics.checkNotNullExpressionValue(diaryItemNwModel, "it");
                lessonList.add(mapShift(diaryItemNwModel));
            }
        } else {
            lessonList = CollectionsKt.emptyList();
        }
        arrayList.addAll(lessonList);
        List<DiaryExtraItemNwModel> extraLessons = diaryNwModel.getExtraLessons();
        Collection<DiaryLessonDbModel> extraLessonList;
        if (extraLessons != null) {
            extraLessonList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extraLessons, 10));
            for (DiaryExtraItemNwModel mapPeriod : extraLessons) {
                extraLessonList.add(mapPeriod(mapPeriod));
            }
        } else {
            extraLessonList = CollectionsKt.emptyList();
        }
        arrayList.addAll(extraLessonList);
        Unit unit = Unit.INSTANCE;
        // The constructor takes name, studentId, title, alert, holidayName and lessons in that
        // order. Keep that order if the fields change.
        return new DiaryDbModel(name, str, title, alert, holidayName, arrayList);
    }

    /**
     * Maps an extra lesson. It matches mapShift step for step, except that the homework arrives as
     * a list instead of a map.
     */
    public final DiaryLessonDbModel mapPeriod(DiaryExtraItemNwModel extraItemNwModel) {
        List<HomeWorkNwModel> homeworkList = extraItemNwModel.getHomeworkList();
        // The homework list is copied, so mapSubjects sorts and maps a snapshot rather than the
        // model's own list.
        List<DiaryHomeworkDbModel> mapSubjects = mapSubjects(homeworkList != null ? CollectionsKt.toList(homeworkList) : null, extraItemNwModel.getFiles(), extraItemNwModel.getResources());
        List<MarkNwModel> marks = extraItemNwModel.getMarks();
        Sequence<MarkNwModel> markSequence;
        Sequence<MarkDbModel> mappedMarks;
        List<MarkDbModel> markList;
        // A null marks list becomes an empty list. Otherwise each mark is mapped lazily, and the
        // mapping runs when toList is called.
        if (marks == null || (markSequence = CollectionsKt.asSequence(marks)) == null
                || (mappedMarks = SequencesKt.map(markSequence, it -> marksMapper.toEntry(it))) == null
                || (markList = SequencesKt.toList(mappedMarks)) == null) {
            markList = CollectionsKt.emptyList();
        }
        String name = extraItemNwModel.getName();
        // str serves twice: first as the default for name, then as num, so a missing num also ends
        // up as "".
        String str = "";
        if (name == null) {
            name = str;
        }
        String num = extraItemNwModel.getNum();
        if (num != null) {
            str = num;
        }
        // A null parse result leaves the lesson without a start or end time. Unlike mapDay, no
        // fallback date is substituted.
        Date parse = this.dateParser.parse(extraItemNwModel.getStartTime(), DateFormatter.DatePattern.LESSON_RINGS);
        if (parse == null) {
            parse = null;
        }
        Date parse2 = this.dateParser.parse(extraItemNwModel.getEndTime(), DateFormatter.DatePattern.LESSON_RINGS);
        if (parse2 == null) {
            parse2 = null;
        }
        return new DiaryLessonDbModel(mapSubjects, markList, name, str, parse, parse2, extraItemNwModel.getTopic(), extraItemNwModel.getSortIndex());
    }

    /**
     * Maps a regular lesson. Its homework comes from the map's values, so homework order before
     * sorting follows the HashMap, and mapSubjects then sorts it by id.
     */
    public final DiaryLessonDbModel mapShift(DiaryItemNwModel diaryItemNwModel) {
        HashMap<String, HomeWorkNwModel> homeworkList = diaryItemNwModel.getHomeworkList();
        Collection<HomeWorkNwModel> values;
        List<HomeWorkNwModel> homeworks;
        if (homeworkList != null && (values = homeworkList.values()) != null) {
            homeworks = CollectionsKt.toList(values);
        } else {
            homeworks = null;
        }
        List<DiaryHomeworkDbModel> mapSubjects2 = mapSubjects(homeworks, diaryItemNwModel.getFiles(), diaryItemNwModel.getResources());
        List<MarkNwModel> marks = diaryItemNwModel.getMarks();
        Sequence<MarkNwModel> markSequence;
        Sequence<MarkDbModel> mappedMarks;
        List<MarkDbModel> markList;
        if (marks == null || (markSequence = CollectionsKt.asSequence(marks)) == null
                || (mappedMarks = SequencesKt.map(markSequence, it -> marksMapper.toEntry(it))) == null
                || (markList = SequencesKt.toList(mappedMarks)) == null) {
            markList = CollectionsKt.emptyList();
        }
        String name = diaryItemNwModel.getName();
        String str = "";
        if (name == null) {
            name = str;
        }
        String num = diaryItemNwModel.getNum();
        if (num != null) {
            str = num;
        }
        Date parse = this.dateParser.parse(diaryItemNwModel.getStartTime(), DateFormatter.DatePattern.LESSON_RINGS);
        if (parse == null) {
            parse = null;
        }
        Date parse2 = this.dateParser.parse(diaryItemNwModel.getEndTime(), DateFormatter.DatePattern.LESSON_RINGS);
        if (parse2 == null) {
            parse2 = null;
        }
        return new DiaryLessonDbModel(mapSubjects2, markList, name, str, parse, parse2, diaryItemNwModel.getTopic(), diaryItemNwModel.getSortIndex());
    }

    /**
     * The stored day date is a string parsed with the PERIOD pattern. Text fields default to ""
     * and lessons are mapped one by one.
     */
    public final DiaryEntity mapDay(DiaryDbModel diaryDbModel) {
        Intrinsics.checkNotNullParameter(diaryDbModel, "from");
        Date parse = this.dateParser.parse(diaryDbModel.getDayDate(), DateFormatter.DatePattern.PERIOD);
        if (parse == null) {
            // When parsing returns null, the current moment is used, so a missing or unparsable
            // day date shows as the date of mapping.
            parse = new Date();
        }
        Date date = parse;
        String dayName = diaryDbModel.getDayName();
        String str = "";
        if (dayName == null) {
            dayName = str;
        }
        String alert = diaryDbModel.getAlert();
        if (alert == null) {
            alert = str;
        }
        String holidayName = diaryDbModel.getHolidayName();
        if (holidayName == null) {
            holidayName = str;
        }
        List<DiaryLessonDbModel> diaryLessons = diaryDbModel.getDiaryLessons();
        List<DiaryLessonEntity> mapLesson;
        if (diaryLessons != null) {
            mapLesson = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(diaryLessons, 10));
            for (DiaryLessonDbModel mapLesson2 : diaryLessons) {
                mapLesson.add(mapLesson(mapLesson2));
            }
        } else {
            // A null lesson list becomes an empty list, so the UI entity always receives a list.
            mapLesson = CollectionsKt.emptyList();
        }
        return new DiaryEntity(date, dayName, alert, holidayName, mapLesson);
    }

    /**
     * A null homework text becomes "". Null files become an empty list here, unlike AccountMapper,
     * which keeps null.
     */
    public final DiaryHomeworkEntity mapHomework(DiaryHomeworkDbModel diaryHomeworkDbModel) {
        String value = diaryHomeworkDbModel.getValue();
        if (value == null) {
            value = "";
        }
        List<FileEntity> mapHomework;
        List<FileDbModel> filesAndResources = diaryHomeworkDbModel.getFilesAndResources();
        if (filesAndResources != null) {
            mapHomework = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filesAndResources, 10));
            for (Object obj : filesAndResources) {
                mapHomework.add(this.fileMapper.toDomainFile((FileDbModel) obj));
            }
        } else {
            mapHomework = CollectionsKt.emptyList();
        }
        return new DiaryHomeworkEntity(value, mapHomework);
    }

    public final DiaryLessonEntity mapLesson(DiaryLessonDbModel diaryLessonDbModel) {
        List<DiaryHomeworkEntity> homeworkEntities;
        List<DiaryHomeworkDbModel> homework = diaryLessonDbModel.getHomework();
        if (homework != null) {
            homeworkEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(homework, 10));
            for (DiaryHomeworkDbModel mapHomework : homework) {
                homeworkEntities.add(mapHomework(mapHomework));
            }
        } else {
            homeworkEntities = CollectionsKt.emptyList();
        }
        List<MarkDbModel> marks = diaryLessonDbModel.getMarks();
        Sequence<MarkDbModel> markSequence;
        Sequence<MarkEntity> mappedMarks;
        List<MarkEntity> markList;
        if (marks == null || (markSequence = CollectionsKt.asSequence(marks)) == null
                || (mappedMarks = SequencesKt.map(markSequence, it -> marksMapper.toDomainEntry(it))) == null
                || (markList = SequencesKt.toList(mappedMarks)) == null) {
            markList = CollectionsKt.emptyList();
        }
        String name = diaryLessonDbModel.getName();
        String str = "";
        if (name == null) {
            name = str;
        }
        String num = diaryLessonDbModel.getNum();
        if (num != null) {
            str = num;
        }
        Date startTime = diaryLessonDbModel.getStartTime();
        if (startTime == null) {
            startTime = null;
        }
        Date endTime = diaryLessonDbModel.getEndTime();
        if (endTime == null) {
            endTime = null;
        }
        return new DiaryLessonEntity(homeworkEntities, markList, name, str, startTime, endTime, diaryLessonDbModel.getTopic(), diaryLessonDbModel.getSortIndex());
    }

    /**
     * A null input gives an empty list; otherwise one entity per day, in order.
     */
    public final List<DiaryEntity> mapDays(List<DiaryDbModel> list) {
        List<DiaryEntity> days;
        if (list != null) {
            days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (DiaryDbModel mapDay : list) {
                days.add(mapDay(mapDay));
            }
        } else {
            days = CollectionsKt.emptyList();
        }
        return days;
    }

    /**
     * studentId must be non-null even when the list is null. Every returned day carries the same
     * id.
     */
    public final List<DiaryDbModel> mapDiaries(List<DiaryNwModel> list, String str) {
        Intrinsics.checkNotNullParameter(str, "studentId");
        List<DiaryDbModel> diaries;
        if (list != null) {
            diaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (DiaryNwModel mapDiary : list) {
                diaries.add(mapDiary(mapDiary, str));
            }
        } else {
            diaries = CollectionsKt.emptyList();
        }
        return diaries;
    }

    /**
     * Same merge as AccountMapper.mapMarks: files first, mapped with false, then resources, mapped
     * with true. A null list adds nothing, and the result is a new mutable list.
     */
    public final List<FileDbModel> mapMarks(List<FileModel> marks, List<FileModel> markList) {
        List<FileDbModel> arrayList = new ArrayList<>();
        List<FileDbModel> list = null;
        Sequence<FileModel> fileSequence;
        Sequence<FileDbModel> mappedFiles;
        List<FileDbModel> files;
        if (marks != null && (fileSequence = CollectionsKt.asSequence(marks)) != null
                && (mappedFiles = SequencesKt.map(fileSequence, it -> fileMapper.toDbFile(it, false))) != null) {
            files = SequencesKt.toList(mappedFiles);
        } else {
            files = null;
        }
        arrayList.addAll(files == null ? CollectionsKt.<FileDbModel>emptyList() : files);
        if (markList != null) {
            Sequence<FileModel> resourceSequence = CollectionsKt.asSequence(markList);
            if (resourceSequence != null) {
                Sequence<FileDbModel> mappedResources = SequencesKt.map(resourceSequence, it -> fileMapper.toDbFile(it, true));
                if (mappedResources != null) {
                    list = SequencesKt.toList(mappedResources);
                }
            }
        }
        arrayList.addAll(list == null ? CollectionsKt.<FileDbModel>emptyList() : list);
        return arrayList;
    }

    /**
     * The files are merged once, before and independent of the homework. Homework is sorted by
     * ascending id, and each item is given the whole merged list through SubjectMarksMapper. A
     * null homework list returns an empty list even when files exist, so those files are dropped.
     * Example: ids "b" and "a", with one file whose toHomeworkId is "a", give "a" with that file,
     * then "b" with none.
     */
    public final List<DiaryHomeworkDbModel> mapSubjects(List<HomeWorkNwModel> homeworks, List<FileModel> files, List<FileModel> resources) {
        List<FileDbModel> fileMarks = mapMarks(files, resources);
        Sequence<HomeWorkNwModel> homeworkSequence;
        Sequence<HomeWorkNwModel> sortedHomeworks;
        Sequence<DiaryHomeworkDbModel> mappedHomeworks;
        List<DiaryHomeworkDbModel> list;
        if (homeworks != null && (homeworkSequence = CollectionsKt.asSequence(homeworks)) != null
                && (sortedHomeworks = SequencesKt.sortedWith(homeworkSequence, new SubjectComparator<HomeWorkNwModel>())) != null
                && (mappedHomeworks = SequencesKt.map(sortedHomeworks, new SubjectMarksMapper(fileMarks))) != null) {
            list = SequencesKt.toList(mappedHomeworks);
        } else {
            list = null;
        }
        return list == null ? CollectionsKt.<DiaryHomeworkDbModel>emptyList() : list;
    }

    /**
     * All three collaborators are required. They are kept for every mapping call and are not
     * replaced afterwards.
     */
    public ScheduleMapper2(DateFormatter dateFormatter, ScheduleMapper3 scheduleMapper3, FileMapper fileMapper2) {
        Intrinsics.checkNotNullParameter(dateFormatter, "dateParser");
        Intrinsics.checkNotNullParameter(scheduleMapper3, "marksMapper");
        Intrinsics.checkNotNullParameter(fileMapper2, "fileMapper");
        this.dateParser = dateFormatter;
        this.marksMapper = scheduleMapper3;
        this.fileMapper = fileMapper2;
    }
}
