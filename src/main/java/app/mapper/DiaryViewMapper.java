/*
 * Flattens a list of diary days into one ordered list of view items. For each day it appends a
 * title, then either one vacation or holiday marker or every lesson sorted by sort index, each
 * followed by its topic, homework and marks. Lesson times use the LESSON_RINGS pattern and are
 * joined by ScheduleFormatter; homework files go through FileViewMapper and marks through
 * MarkViewMapper.
 */
package app.mapper;

import app.format.ScheduleFormatter;
import app.school.model.marks.MarkEntity;
import app.model2.DiaryEntity;
import app.model2.DiaryHomeworkEntity;
import app.model2.DiaryLessonEntity;
import app.util.date.DateFormatter;

import com.tornetra.client.model.diary.DiaryViewType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DiaryViewMapper {

  public final ScheduleFormatter textUtils;

  public final DateFormatter dateParser;

  public final FileViewMapper fileViewMapper;

  public final MarkViewMapper marksViewMapper;

  public DiaryViewMapper(
      ScheduleFormatter textUtils,
      DateFormatter dateParser,
      FileViewMapper fileViewMapper,
      MarkViewMapper marksViewMapper) {
    if (textUtils == null) {
      throw new NullPointerException("textUtils");
    }
    if (dateParser == null) {
      throw new NullPointerException("dateParser");
    }
    if (fileViewMapper == null) {
      throw new NullPointerException("fileViewMapper");
    }
    if (marksViewMapper == null) {
      throw new NullPointerException("marksViewMapper");
    }
    this.textUtils = textUtils;
    this.dateParser = dateParser;
    this.fileViewMapper = fileViewMapper;
    this.marksViewMapper = marksViewMapper;
  }

  /**
   * An empty input gives an empty list, and items keep the input day order because everything is
   * appended to the one list that diary also refers to.
   */
  public final List<DiaryViewType> mapDiary(final List<DiaryEntity> from) {
    if (from == null) {
      throw new NullPointerException("from");
    }
    Calendar.getInstance();
    List<DiaryViewType> model = new ArrayList<>();

    for (DiaryEntity day : from) {
      // mask 4 leaves the third parameter at its default value
      model.add(
          new DiaryViewType.DayTitle(
              app.format.DateFormatter.formatDayOfWeek$default(day.getDayName(), day.getDayDate(), null, 4, null)));
      // The alert is tested against "vacation" first and then against "holiday"; either match
      // replaces the whole lesson section with one item, and any other alert falls through to the
      // lessons.
      if (g.r.d.i_2.a(day.getAlert(), "vacation")) {
        model.add(DiaryViewType.Empty.INSTANCE);
      } else if (g.r.d.i_2.a(day.getAlert(), "holiday")) {
        model.add(new DiaryViewType.Holiday(day.getHolidayName()));
      } else {
        Iterable<DiaryLessonEntity> lessons =
            kotlin.collections.CollectionsKt.sortedWith(day.getLessons(), new LessonOrderComparator<DiaryLessonEntity>());
        final Collection<DiaryViewType> diary = model;

        // i is reset for every day, so the Lesson built with i == 0 is flagged as the first lesson
        // of its day, not of the whole list.
        int i = 0;

        for (Iterator<DiaryLessonEntity> lessonIterator = lessons.iterator(); lessonIterator.hasNext(); ++i) {
          DiaryLessonEntity diaryLessonEntity = lessonIterator.next();

          String start = dateParser.format(diaryLessonEntity.getStartTime(), DateFormatter.DatePattern.LESSON_RINGS);
          String end = dateParser.format(diaryLessonEntity.getEndTime(), DateFormatter.DatePattern.LESSON_RINGS);
          diary.add(
              new DiaryViewType.Lesson(
                      diaryLessonEntity.getNum(),
                      diaryLessonEntity.getName(),
                      textUtils.formatTimeRange(
                              start,
                              end),
                      i == 0));

          // isFirst flags the item directly under the lesson: it turns false after a non-blank
          // topic or the first homework, so topic, two homework items and marks give
          // Homework(false), Homework(false), Marks(false), while a lesson with only marks gets
          // Marks(true).
          boolean isFirst = true;
          String topic = diaryLessonEntity.getTopic();
          if (topic != null && (!kotlin.text.StringsKt.isBlank(topic))) {
            diary.add(new DiaryViewType.Topic(topic));
            isFirst = !isFirst;
          }
          for (DiaryHomeworkEntity homework: diaryLessonEntity.getHomework()) {
            diary.add(
                    new DiaryViewType.Homework(
                            homework.getValue(),
                            fileViewMapper.mapFiles(homework.getFiles()),
                            isFirst));
            isFirst = false;
          }

          List<MarkEntity> marks = diaryLessonEntity.getMarks();
          // An empty mark list adds no Marks item, so such a lesson ends with its topic or
          // homework.
          if (!marks.isEmpty()) {
            diary.add(new DiaryViewType.Marks(marksViewMapper.mapMarkGroups(marks), isFirst));
          }
        }
      }
    }
    return model;
  }
}
