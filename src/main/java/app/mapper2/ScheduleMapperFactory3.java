/*
 * Dagger factory that holds a DateFormatter provider and builds a new ScheduleMapper4 on each
 * get(). Unlike the factories with a shared INSTANCE, create() makes a new factory for every
 * provider passed in.
 */
package app.mapper2;

import app.util.date.DateFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScheduleMapperFactory3 implements Factory<ScheduleMapper4> {
    public final Provider<DateFormatter> dateParserProvider;

    public ScheduleMapperFactory3(Provider<DateFormatter> provider) {
        this.dateParserProvider = provider;
    }

    public static ScheduleMapperFactory3 create(Provider<DateFormatter> provider) {
        return new ScheduleMapperFactory3(provider);
    }

    public static ScheduleMapper4 newInstance(Provider<DateFormatter> provider) {
        // The provider is asked for its formatter once, at construction, and that mapper keeps
        // that formatter for its whole life.
        return new ScheduleMapper4(provider.get());
    }

    @Override
    public ScheduleMapper4 get() {
        return newInstance(dateParserProvider);
    }
}
