/*
 * Builds MarkViewMapper instances: get() and the static newInstance create a new mapper on each
 * call from the DateFormatter the provider returns, and a null from the provider makes the
 * constructor throw NullPointerException.
 */
package app.mapper;

import app.util.date.DateFormatter;

public final class MarkViewMapperFactory implements d.d.c_2<MarkViewMapper> {
  public final f.a.a_2<DateFormatter> dateParserProvider;

  public MarkViewMapperFactory(f.a.a_2<DateFormatter> dateParserProvider) {
    this.dateParserProvider = dateParserProvider;
  }

  @Override
  public MarkViewMapper get() {
    return newInstance(dateParserProvider);
  }

  public static MarkViewMapperFactory create(f.a.a_2<DateFormatter> dateParserProvider) {
    return new MarkViewMapperFactory(dateParserProvider);
  }

  public static MarkViewMapper newInstance(f.a.a_2<DateFormatter> dateParserProvider) {
    return new MarkViewMapper(dateParserProvider.get());
  }
}
