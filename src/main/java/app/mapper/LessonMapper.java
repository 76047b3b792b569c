/*
 * Builds a flat list of schedule items: mapGroups walks the days in order and adds, for each, a
 * DayItem, then one LessonItem per lesson through mapEvent, then one ExtraLessonItem per extra
 * lesson through mapLesson. Lesson times are parsed with the LESSON_RINGS pattern and joined by
 * formatTimeRange. lastValue is the only mutable state, so what mapEvent returns depends on the
 * lessons this instance mapped before it.
 */
package app.mapper;

import app.format.ScheduleFormatter;
import app.model2.ExtraLessonEntity;
import app.model2.LessonEntity;
import app.model2.ScheduleEntity;
import app.schedule.appointment.ScheduleItem;
import app.schedule.appointment.day.DayItem;
import app.ui.model.schedule.ExtraLessonItem;
import app.ui.model.schedule.LessonItem;
import app.util.date.DateFormatter;
import g.r.d.i_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Turns schedule entities into list items. It keeps the last lesson number it saw within a day, so
 * a lesson that repeats the number before it shows no number; each day starts afresh.
 */
public final class LessonMapper {
	public final ScheduleFormatter textUtils;

	public final DateFormatter dateParser;
	/**
	 * Last number stored by deduplicate; "-1" at construction and again at the start of each day
	 * in mapGroups, so a day's first lesson is compared with "-1" rather than the previous day's
	 * last lesson.
	 */
	public String lastValue;

	public LessonMapper(final ScheduleFormatter scheduleFormatter, final DateFormatter dateFormatter) {
		i_2.c(scheduleFormatter, "textUtils");
		i_2.c(dateFormatter, "dateParser");
		this.textUtils = scheduleFormatter;
		this.dateParser = dateFormatter;
		this.lastValue = "-1";
	}

	/**
	 * Only name, description and registerId are defaulted to empty strings; the two register flags
	 * pass through as they are, and lastValue is neither read nor changed, so extra lessons never
	 * blank a number.
	 */
	public final ExtraLessonItem mapLesson(final ExtraLessonEntity lesson) {
		String name;
		final String s = "";
		return new ExtraLessonItem((name = lesson.getName()) != null ? name : s,
		                            (this.textUtils
			                             .formatTimeRange(this.dateParser
				                                              .parse(lesson
					                                                     .getStartTime(),
					                                                    DateFormatter.DatePattern.LESSON_RINGS),
			                                              this.dateParser
				                                              .parse(lesson
					                                                     .getEndTime(),
					                                                    DateFormatter.DatePattern.LESSON_RINGS))),
		                            ((name = lesson.getDescription()) != null ? name : s),
		                            lesson.isRegisterOpen(),
		                            ((name = lesson.getRegisterId()) != null ? name : s),
		                            lesson.isStudentRegistered());
	}

	/**
	 * LessonItem gets, in order: the number after deduplicate, name, room, time range, group and
	 * teacher joined by joinGroupTeacher, then topic. A null number becomes an empty string before
	 * deduplicate sees it.
	 */
	public final LessonItem mapEvent(final LessonEntity lesson) {
		String num;
		String formatTimeRange;
		String name;
		final String s = "";
		return new LessonItem(deduplicate(((num = lesson.getNum()) == null) ? s : num),
		                       ((name = lesson.getName()) != null ? name : s),
		                       ((name = lesson.getRoom()) != null ? name : s),
		                       (formatTimeRange = this.textUtils
			                                          .formatTimeRange(this.dateParser
				                                                           .parse(lesson
					                                                                  .getStartTime(),
					                                                                 DateFormatter.DatePattern.LESSON_RINGS),
			                                                           this.dateParser
				                                                           .parse(lesson
					                                                                  .getEndTime(),
					                                                                 DateFormatter.DatePattern.LESSON_RINGS))),
		                       this.textUtils.joinGroupTeacher(((name = lesson.getGroupShort()) == null) ?
		                                                       s : name,
			                                                   ((name = lesson.getTeacher()) == null) ?
			                                                   s : name),
		                       ((name = lesson.getTopic()) == null) ? s : name);
	}

	// Returns an empty string when the value repeats the previous one.
	public final String deduplicate(final String value) {
		// When this check holds, lastValue is left unchanged, so every later repeat in a run is
		// compared with the same stored number; otherwise the value becomes the new lastValue and
		// is returned as is.
		if(i_2.a((Object) this.lastValue, (Object) value)) {
			return "";
		}
		this.lastValue = value;
		return value;
	}

    public final List<ScheduleItem> mapGroups(final List<ScheduleEntity> from) {
        i_2.c(from, "from");
        final ArrayList<ScheduleItem> list = new ArrayList<ScheduleItem>();
        final Iterator<ScheduleEntity> iterator = from.iterator();
        while(iterator.hasNext()) {
            ScheduleEntity next;
            String dayName;
            // The day header comes before its lessons; formatDayOfWeek$default gets a null third
            // argument with mask 4, so that argument keeps its default.
            list.add(new DayItem(app.format.DateFormatter.formatDayOfWeek$default(((dayName = (next = iterator.next()).getDayName()) == null) ? "" : dayName,
                    next.getDayDate(),
                    null, 4, null)));
            // Without this reset, a day whose first lesson had the same number as the previous
            // day's last lesson would show that first lesson with no number.
            this.lastValue = "-1";
            final Iterator<LessonEntity> iterator2 = next.getLessons().iterator();
            while(iterator2.hasNext()) {
                list.add(this.mapEvent(iterator2.next()));
            }
            final Iterator<ExtraLessonEntity> iterator3 = next.getExtraLessons().iterator();
            while(iterator3.hasNext()) {
                list.add(this.mapLesson(iterator3.next()));
            }
        }
        // An empty input gives an empty list, and a day with no lessons still contributes its
        // DayItem.
        return (List<ScheduleItem>) list;
    }

}
