/*
 * Supplies CalendarMapper to injection through dagger's Factory. The WeekMapper and DateFormatter
 * providers are stored at construction and resolved again on every get(), so each call builds a
 * new mapper from what those providers return.
 */
package app.mapper2;

import app.util.date.DateFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CalendarMapperFactory implements Factory<CalendarMapper> {
  private final Provider<WeekMapper> weekMapperProvider;

  private final Provider<DateFormatter> dateParserProvider;

  public CalendarMapperFactory(Provider<WeekMapper> weekMapperProvider,
      Provider<DateFormatter> dateParserProvider) {
    this.weekMapperProvider = weekMapperProvider;
    this.dateParserProvider = dateParserProvider;
  }

  @Override
  public CalendarMapper get() {
    return newInstance(weekMapperProvider, dateParserProvider);
  }

  public static CalendarMapperFactory create(Provider<WeekMapper> weekMapperProvider,
      Provider<DateFormatter> dateParserProvider) {
    return new CalendarMapperFactory(weekMapperProvider, dateParserProvider);
  }

  /**
   * Both providers are resolved here at call time, in the order the CalendarMapper constructor
   * takes them.
   */
  public static CalendarMapper newInstance(Provider<WeekMapper> weekMapperProvider,
      Provider<DateFormatter> dateParserProvider) {
    return new CalendarMapper(weekMapperProvider.get(), dateParserProvider.get());
  }
}
