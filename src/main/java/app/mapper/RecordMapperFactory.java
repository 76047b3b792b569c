/*
 * Builds RecordMapper instances: get() and newInstance call get() on the held dateParserProvider
 * and pass the DateFormatter to the constructor, so each call yields a new mapper. create() wraps
 * the given object in a new factory.
 */
package app.mapper;

import app.util.date.DateFormatter;
import d.d.c_2;
import f.a.a_2;

public final class RecordMapperFactory implements c_2<RecordMapper> {
  public final a_2<DateFormatter> dateParserProvider;

  public RecordMapperFactory(final a_2<DateFormatter> dateParserProvider) {
    this.dateParserProvider = dateParserProvider;
  }

  @Override
  public RecordMapper get() {
    return newInstance(dateParserProvider);
  }

  public static RecordMapperFactory create(
      final a_2<DateFormatter> dateParserProvider) {
    return new RecordMapperFactory(dateParserProvider);
  }

  public static RecordMapper newInstance(final a_2<DateFormatter> dateParserProvider) {
    return new RecordMapper(dateParserProvider.get());
  }
}
