/*
 * Supplies WeekMapper to injection through dagger's Factory. The DateFormatter provider is kept,
 * and every get() resolves it and builds a new WeekMapper.
 */
package app.mapper2;

import app.util.date.DateFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WeekMapperFactory implements Factory<WeekMapper> {
  private final Provider<DateFormatter> dateParserProvider;

  public WeekMapperFactory(Provider<DateFormatter> dateParserProvider) {
    this.dateParserProvider = dateParserProvider;
  }

  @Override
  public WeekMapper get() {
    return newInstance(dateParserProvider);
  }

  public static WeekMapperFactory create(Provider<DateFormatter> dateParserProvider) {
    return new WeekMapperFactory(dateParserProvider);
  }

  /**
   * The formatter is fetched from the provider on each call, not cached in the factory.
   */
  public static WeekMapper newInstance(Provider<DateFormatter> dateParserProvider) {
    return new WeekMapper(dateParserProvider.get());
  }
}
