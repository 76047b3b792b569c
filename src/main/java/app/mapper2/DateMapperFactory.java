/*
 * Dagger factory that builds ScheduleMapper from a DateFormatter provider; each get() constructs a
 * new ScheduleMapper.
 */
package app.mapper2;

import app.util.date.DateFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DateMapperFactory implements Factory<ScheduleMapper> {
    public final Provider<DateFormatter> dateParserProvider;

    public DateMapperFactory(Provider<DateFormatter> dateParserProvider) {
        this.dateParserProvider = dateParserProvider;
    }

    public static DateMapperFactory create(Provider<DateFormatter> dateParserProvider) {
        return new DateMapperFactory(dateParserProvider);
    }

    /**
     * The formatter is fetched from the provider when each instance is built, not when the factory
     * is created.
     */
    public static ScheduleMapper newInstance(Provider<DateFormatter> dateParserProvider) {
        return new ScheduleMapper(dateParserProvider.get());
    }

    @Override
    public ScheduleMapper get() {
        return newInstance(this.dateParserProvider);
    }
}
