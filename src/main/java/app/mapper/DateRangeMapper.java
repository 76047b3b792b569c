/*
 * Formats lists of period and week entities into "start-end" strings through the held
 * DateFormatter, and maps student entities to spinner view models. Each format method builds one
 * string per entity, parsing its start and end with the same pattern and joining them with a
 * hyphen, so the output keeps the input's size and order. The last three methods only forward to
 * formatWeekDays, formatWeeks and mapCourses.
 */
package app.mapper;

import app.model2.PeriodEntity;
import app.model2.StudentEntity;
import app.model2.WeekEntity;
import app.ui.model.SpinnerStudentMapperKt;
import app.ui.model.SpinnerStudentViewModel;
import app.util.date.DateFormatter;
import kotlin.collections.CollectionsKt;
import g.r.d.i_2;

import java.util.ArrayList;
import java.util.List;

public final class DateRangeMapper {
	/**
	 * Used by all three format methods; the only state, fixed at construction.
	 */
	public final DateFormatter dateParser;

	public DateRangeMapper(final DateFormatter dateFormatter) {
		i_2.c(dateFormatter, "dateParser");
        this.dateParser = dateFormatter;
	}

    /**
     * Uses the PERIOD pattern for both ends, and an empty list gives an empty list. For example, a
     * period whose ends parse to A and B yields "A-B".
     */
    public final List<String> formatPeriods(final List<PeriodEntity> periods) {
        i_2.c(periods, "periods");
        // collectionSizeOrDefault returns the list's own size here, since a List is a Collection,
        // so the result is presized.
        final List<String> result = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(periods, 10));
        for(final PeriodEntity item : periods) {
            result.add(new StringBuilder().append(this.dateParser.parse(item.getStart(), DateFormatter.DatePattern.PERIOD)).append("-").append(this.dateParser.parse(item.getEnd(), DateFormatter.DatePattern.PERIOD)).toString());
        }
        return result;
    }

    /**
     * Builds a new list with one spinner item per student via toSpinnerStudent, keeping input
     * order.
     */
    public final List<SpinnerStudentViewModel> mapCourses(final List<StudentEntity> from) {
        i_2.c(from, "from");
        final List<SpinnerStudentViewModel> result = new ArrayList<SpinnerStudentViewModel>();
        for(final StudentEntity item : from) {
            result.add(SpinnerStudentMapperKt.toSpinnerStudent(item));
        }
        return result;
    }

    /**
     * Same steps as formatPeriods but over weeks, also with the PERIOD pattern.
     */
    public final List<String> formatWeeks(final List<WeekEntity> weeks) {
        i_2.c(weeks, "weeks");
        final List<String> result = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(weeks, 10));
        for(final WeekEntity item : weeks) {
            result.add(new StringBuilder().append(this.dateParser.parse(item.getStart(), DateFormatter.DatePattern.PERIOD)).append("-").append(this.dateParser.parse(item.getEnd(), DateFormatter.DatePattern.PERIOD)).toString());
        }
        return result;
    }

    /**
     * Differs from formatWeeks only in using the DAY_MONTH pattern for both ends of each week.
     */
    public final List<String> formatWeekDays(final List<WeekEntity> weeks) {
        i_2.c(weeks, "weeks");
        final List<String> result = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(weeks, 10));
        for(final WeekEntity item : weeks) {
            result.add(new StringBuilder().append(this.dateParser.parse(item.getStart(), DateFormatter.DatePattern.DAY_MONTH)).append("-").append(this.dateParser.parse(item.getEnd(), DateFormatter.DatePattern.DAY_MONTH)).toString());
        }
        return result;
    }

    /**
     * The diary screen's names: students for the spinner (mapCourses), short week labels for the
     * spinner (formatWeekDays) and the full "start-end" weeks handed to the pages (formatWeeks).
     */
    public final List<SpinnerStudentViewModel> studentsToItems(final List<StudentEntity> from) {
        return mapCourses(from);
    }

    /**
     * Forwards to formatWeekDays, so these labels use DAY_MONTH.
     */
    public final List<String> weeksToHeader(final List<WeekEntity> weeks) {
        return formatWeekDays(weeks);
    }

    /**
     * Forwards to formatWeeks, so these strings use PERIOD.
     */
    public final List<String> weeksToPeriod(final List<WeekEntity> weeks) {
        return formatWeeks(weeks);
    }
}
