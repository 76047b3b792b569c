/*
 * Converts single weeks from network WeekNwModel to stored WeekDbModel, parsing start and end
 * strings in PERIOD format. It also turns stored rows into domain WeekEntity objects tagged with
 * their period's name. CalendarMapper calls it once per week in each direction.
 */
package app.mapper2;

import app.data.model.WeekDbModel;
import app.model.WeekNwModel;
import app.model2.WeekEntity;
import app.util.date.DateExtensionsKt;
import app.util.date.DateFormatter;
import java.util.Date;
import org.jetbrains.annotations.NotNull;

/**
 * This is an adapter-mapper that presets our WeekNwModel to data base model
 */

public final class WeekMapper {

    @NotNull
    private final DateFormatter dateParser;

    @NotNull
    public final WeekDbModel toModel(@NotNull WeekNwModel from) {
        String title = from.getTitle();
        Date start = dateParser.parse(from.getStart(), DateFormatter.Format.PERIOD);
        Date end = dateParser.parse(from.getEnd(), DateFormatter.Format.PERIOD);
        // The parsed end is passed through resetCalendarToDayEnd before storing. A null end skips
        // that call and stays null, and start is kept as parsed.
        return new WeekDbModel(
            title,
            start,
            end != null ? DateExtensionsKt.resetCalendarToDayEnd(end) : null
        );
    }

    @NotNull
    public final WeekEntity toEntity(@NotNull WeekDbModel from, @NotNull String periodName) {
        // A missing start or end date is replaced with the current time at the moment of reading.
        Date storedStart = from.getStart();
        Date start = storedStart != null ? storedStart : new Date();
        Date storedEnd = from.getEnd();
        Date end = storedEnd != null ? storedEnd : new Date();

        return new WeekEntity(
            from.getFullName(),
            start,
            end,
            periodName
        );
    }

    public WeekMapper(@NotNull DateFormatter dateParser) {
        this.dateParser = dateParser;
    }
}
