/*
 * Converts mark data into UI models. A lesson's marks entity becomes a Lesson holding its name,
 * its average, its converted average type and its mapped marks. Each single mark becomes a Mark
 * with a day-month date and a grade item. mapMarkGroups is the list form shared by mapMark and
 * DiaryViewMapper.
 */
package app.mapper;

import app.school.model.marks.MarkEntity;
import app.school.model.marks.LessonMarksEntity;
import app.ui.model.Lesson;
import app.ui.model.mark.Mark;
import app.ui.model.grade.GradeItem;
import app.ui.model.marks.MarkType;
import app.util.date.DateFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MarkViewMapper {

  public final DateFormatter dateParser;

  public MarkViewMapper(DateFormatter dateParser) {
    if (dateParser == null) {
      throw new NullPointerException("dateParser");
    }
    this.dateParser = dateParser;
  }

  public final Lesson mapMark(final LessonMarksEntity from) {
    if (from == null) {
      throw new NullPointerException("from");
    }
    // Nested marks go through mapMarkGroups, so a lesson whose mark list is null gets an empty
    // list rather than null.
    return new Lesson(
        from.getName(),
        from.getAverage(),
        MarkType.converter.convert(from.getAverageConvert()),
        this.mapMarkGroups(from.getMarks()));
  }

  public final List<Lesson> mapMarks(final List<LessonMarksEntity> list) {
    if (list != null) {
      final List<Lesson> result = new ArrayList<Lesson>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
      Iterator<LessonMarksEntity> iterator = list.iterator();
      while (iterator.hasNext()) {
        result.add(this.mapMark(iterator.next()));
      }
      return result;
    }
    return kotlin.collections.CollectionsKt.emptyList();
  }

  public final Mark mapMarkGroup(final MarkEntity from) {
    if (from == null) {
      throw new NullPointerException("from");
    }
    // The comment, title and lesson comment are passed twice: once into GradeItem.Companion.create
    // together with the convert value, and again directly into the Mark.
    Mark mark =
        new Mark(
            from.getValue(),
            from.getComment(),
            dateParser.format(from.getDate(), DateFormatter.DatePattern.DAY_MONTH),
            GradeItem.Companion.create(
                from.getConvert(),
                from.getComment(),
                from.getTitle(),
                from.getLessonComment()),
            from.getWeightFloat(), from.getTitle(), from.getLessonComment());
    return mark;
  }

  public final List<Mark> mapMarkGroups(final List<MarkEntity> list) {
    // A null list yields an empty list; otherwise one Mark is produced per entity, in input order.
    if (list != null) {
      final List<Mark> result = new ArrayList<Mark>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
      Iterator<MarkEntity> iterator = list.iterator();
      while (iterator.hasNext()) {
        result.add(this.mapMarkGroup(iterator.next()));
      }
      return result;
    }
    return kotlin.collections.CollectionsKt.emptyList();
  }
}
