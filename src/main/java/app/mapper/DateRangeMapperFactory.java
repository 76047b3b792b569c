/*
 * Builds DateRangeMapper instances: get() and newInstance call get() on the held
 * dateParserProvider and pass the DateFormatter to the constructor, so every call yields a new
 * mapper. create() only wraps the given object in a new factory.
 */
package app.mapper;

import app.util.date.DateFormatter;
import d.d.c_2;
import f.a.a_2;

public final class DateRangeMapperFactory  implements c_2<DateRangeMapper> {
  public final a_2<DateFormatter> dateParserProvider;

  public DateRangeMapperFactory(final a_2<DateFormatter> dateParserProvider) {
    this.dateParserProvider = dateParserProvider;
  }

  @Override
  public DateRangeMapper get() {
    return newInstance(dateParserProvider);
  }

  public static DateRangeMapperFactory create(
      final a_2<DateFormatter> dateParserProvider) {
    return new DateRangeMapperFactory(dateParserProvider);
  }

  public static DateRangeMapper newInstance(final a_2<DateFormatter> dateParserProvider) {
    return new DateRangeMapper(dateParserProvider.get());
  }
}
