/*
 * Creates DiaryViewMapper instances from four providers, one for each constructor dependency. The
 * instance get() and the static newInstance build a new mapper on each call and read every
 * dependency from its provider at that moment, so nothing is cached here; create() only stores the
 * providers.
 */
package app.mapper;

import app.format.ScheduleFormatter;
import app.util.date.DateFormatter;

public final class DiaryViewMapperFactory implements d.d.c_2<DiaryViewMapper> {
  public final f.a.a_2<ScheduleFormatter> textUtilsProvider;

  public final f.a.a_2<DateFormatter> dateParserProvider;

  public final f.a.a_2<FileViewMapper> fileViewMapperProvider;

  public final f.a.a_2<MarkViewMapper> marksViewMapperProvider;

  public DiaryViewMapperFactory(
      f.a.a_2<ScheduleFormatter> textUtilsProvider,
      f.a.a_2<DateFormatter> dateParserProvider,
      f.a.a_2<FileViewMapper> fileViewMapperProvider,
      f.a.a_2<MarkViewMapper> marksViewMapperProvider) {
    this.textUtilsProvider = textUtilsProvider;
    this.dateParserProvider = dateParserProvider;
    this.fileViewMapperProvider = fileViewMapperProvider;
    this.marksViewMapperProvider = marksViewMapperProvider;
  }

  @Override
  public DiaryViewMapper get() {
    return newInstance(textUtilsProvider, dateParserProvider, fileViewMapperProvider, marksViewMapperProvider);
  }

  public static DiaryViewMapperFactory create(f.a.a_2<ScheduleFormatter> textUtilsProvider, f.a.a_2<DateFormatter> dateParserProvider, f.a.a_2<FileViewMapper> fileViewMapperProvider, f.a.a_2<MarkViewMapper> marksViewMapperProvider) {
    return new DiaryViewMapperFactory(textUtilsProvider, dateParserProvider, fileViewMapperProvider, marksViewMapperProvider);
  }

  public static DiaryViewMapper newInstance(f.a.a_2<ScheduleFormatter> textUtilsProvider, f.a.a_2<DateFormatter> dateParserProvider, f.a.a_2<FileViewMapper> fileViewMapperProvider, f.a.a_2<MarkViewMapper> marksViewMapperProvider) {
    // Dependencies are fetched left to right, starting with the ScheduleFormatter provider; a null
    // from any provider makes the DiaryViewMapper constructor throw NullPointerException naming
    // that parameter.
    return new DiaryViewMapper(textUtilsProvider.get(), dateParserProvider.get(), fileViewMapperProvider.get(), marksViewMapperProvider.get());
  }
}
