/*
 * Converts calendar periods in two directions: network PeriodNwModel into database PeriodDbModel,
 * and database PeriodDbModel into domain PeriodEntity. Start and end strings are parsed with the
 * shared DateFormatter in PERIOD format. Each period's weeks are handed one by one to WeekMapper,
 * whose toModel and toEntity mirror the two directions here. The list methods apply the
 * single-period conversions in input order.
 */
package app.mapper2;

import static kotlin.collections.CollectionsKt.collectionSizeOrDefault;
import static kotlin.collections.CollectionsKt.emptyList;

import app.data.model.PeriodDbModel;
import app.data.model.WeekDbModel;
import app.model.PeriodNwModel;
import app.model.WeekNwModel;
import app.model2.PeriodEntity;
import app.model2.WeekEntity;
import app.util.date.DateFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is an adapter-mapper that presets our PeriodNwModel to data base model
 */

public final class CalendarMapper {

    private final WeekMapper weekMapper;
    private final DateFormatter dateParser;


    /**
     * The userId argument, not the network model, fills the stored owner field. A null weeks
     * collection stays null instead of becoming an empty list.
     */
    @NotNull
    public final PeriodDbModel toCalendar(@NotNull PeriodNwModel from, @NotNull String userId) {
        String name = from.getName();
        String fullName = from.getFullName();
        Date start = dateParser.parse(from.getStart(), DateFormatter.Format.PERIOD);
        Date end = dateParser.parse(from.getEnd(), DateFormatter.Format.PERIOD);
        Iterable<WeekNwModel> weeks = from.getWeeks();
        ArrayList<WeekDbModel> dbWeeks = null;
        if (weeks != null) {
            // collectionSizeOrDefault gives the real size when weeks is a Collection and 10
            // otherwise; it only sizes the ArrayList.
            dbWeeks = new ArrayList<>(collectionSizeOrDefault(weeks, 10));
            for (WeekNwModel week : weeks)
                dbWeeks.add(this.weekMapper.toModel(week));
        }
        return new PeriodDbModel(name, userId, fullName, start, end, dbWeeks);
    }


    /**
     * Each week entity is given the period's name, and a null weeks collection again stays null.
     */
    @NotNull
    public final PeriodEntity toDomainCalendar(@NotNull PeriodDbModel from) {
        String name = from.getName();
        String studentId = from.getStudentId();
        String fullName = from.getFullName();
        Date start = from.getStart();
        Date end = from.getEnd();
        Iterable<WeekDbModel> weeks = from.getWeeks();
        ArrayList<WeekEntity> arrayList = null;
        if (weeks != null) {
            arrayList = new ArrayList<>(collectionSizeOrDefault(weeks, 10));
            for (WeekDbModel week : weeks)
                arrayList.add(weekMapper.toEntity(week, from.getName()));
        }
        return new PeriodEntity(name, studentId, fullName, start, end, arrayList);
    }

    /**
     * A null input gives Kotlin's read-only empty list, and a non-null one gives a new ArrayList
     * in the same order.
     */
    @NotNull
    public final List<PeriodEntity> toDomainCalendars(@Nullable List<PeriodDbModel> from) {
        if (from != null) {
            List<PeriodEntity> calendars = new ArrayList<>(collectionSizeOrDefault(from, 10));
            for (PeriodDbModel period : from)
                calendars.add(this.toDomainCalendar(period));
            return calendars;
        } else return emptyList();
    }

    /**
     * Every period in the list is stored with the same studentId.
     */
    @NotNull
    public final List<PeriodDbModel> toCalendars(@Nullable List<PeriodNwModel> from, @NotNull String studentId) {
        if (from != null) {
            List<PeriodDbModel> calendars = new ArrayList<>(collectionSizeOrDefault(from, 10));
            for (PeriodNwModel period : from)
                calendars.add(this.toCalendar(period, studentId));
            return calendars;
        } else return emptyList();
    }

    public CalendarMapper(@NotNull WeekMapper weekMapper, @NotNull DateFormatter dateParser) {
        this.weekMapper = weekMapper;
        this.dateParser = dateParser;
    }
}
