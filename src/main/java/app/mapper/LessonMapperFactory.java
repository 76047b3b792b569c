/*
 * Builds LessonMapper instances: get() and newInstance call get() on the held textUtilsProvider
 * and dateParserProvider and pass the ScheduleFormatter and DateFormatter to the constructor. Each
 * call yields a new mapper with its own lastValue, so numbering in one mapper never carries into
 * another. create() wraps the two objects in a new factory.
 */
package app.mapper;

import app.format.ScheduleFormatter;
import app.util.date.DateFormatter;
import d.d.c_2;
import f.a.a_2;

public final class LessonMapperFactory implements c_2<LessonMapper> {
  public final a_2<ScheduleFormatter> textUtilsProvider;

  public final a_2<DateFormatter> dateParserProvider;

  public LessonMapperFactory(final a_2<ScheduleFormatter> textUtilsProvider,
      final a_2<DateFormatter> dateParserProvider) {
    this.textUtilsProvider = textUtilsProvider;
    this.dateParserProvider = dateParserProvider;
  }

  @Override
  public LessonMapper get() {
    return newInstance(textUtilsProvider, dateParserProvider);
  }

  public static LessonMapperFactory create(final a_2<ScheduleFormatter> textUtilsProvider,
      final a_2<DateFormatter> dateParserProvider) {
    return new LessonMapperFactory(textUtilsProvider, dateParserProvider);
  }

  public static LessonMapper newInstance(final a_2<ScheduleFormatter> textUtilsProvider,
      final a_2<DateFormatter> dateParserProvider) {
    return new LessonMapper(textUtilsProvider.get(), dateParserProvider.get());
  }
}
