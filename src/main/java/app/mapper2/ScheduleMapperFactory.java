/*
 * Dagger factory for ScheduleMapper2. It holds providers for the DateFormatter, the
 * ScheduleMapper3 marks mapper and the FileMapper. Every get() builds a new ScheduleMapper2 from
 * the values those providers return at that call.
 */
package app.mapper2;

import app.util.date.DateFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScheduleMapperFactory implements Factory<ScheduleMapper2> {
    public final Provider<DateFormatter> dateParserProvider;
    public final Provider<FileMapper> fileMapperProvider;
    public final Provider<ScheduleMapper3> marksMapperProvider;

    /**
     * Parameters run formatter, marks mapper, file mapper. newInstance passes them to
     * ScheduleMapper2's constructor positionally, so the order must match it.
     */
    public ScheduleMapperFactory(Provider<DateFormatter> dateParserProvider, Provider<ScheduleMapper3> marksMapperProvider, Provider<FileMapper> fileMapperProvider) {
        this.dateParserProvider = dateParserProvider;
        this.marksMapperProvider = marksMapperProvider;
        this.fileMapperProvider = fileMapperProvider;
    }

    public static ScheduleMapperFactory create(Provider<DateFormatter> dateParserProvider, Provider<ScheduleMapper3> marksMapperProvider, Provider<FileMapper> fileMapperProvider) {
        return new ScheduleMapperFactory(dateParserProvider, marksMapperProvider, fileMapperProvider);
    }

    /**
     * Static, so any set of providers can build a mapper without a factory instance. Each provider
     * is queried once per instance built.
     */
    public static ScheduleMapper2 newInstance(Provider<DateFormatter> dateParserProvider, Provider<ScheduleMapper3> marksMapperProvider, Provider<FileMapper> fileMapperProvider) {
        return new ScheduleMapper2(dateParserProvider.get(), marksMapperProvider.get(), fileMapperProvider.get());
    }

    @Override
    public ScheduleMapper2 get() {
        return newInstance(this.dateParserProvider, this.marksMapperProvider, this.fileMapperProvider);
    }
}
