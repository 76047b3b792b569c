/*
 * Syncs periods from the school API into the local lesson-summary DAO and reads them back as
 * domain PeriodEntity values. refresh() calls getPeriods with an empty list and two true flags,
 * then maps each returned student's periods through CalendarMapper with the student's name and
 * inserts them. observeUsers() streams one student's stored periods sorted newest first, and
 * loadUser() fetches a single named period. The nested static classes supply the unwrapping
 * function, the list-to-Iterable adapter and the start-date comparator used by these pipelines.
 */
package app.data.repository;

import app.api.UserApi;
import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import app.dao.LessonSummaryDao;
import app.data.model.PeriodDbModel;
import app.mapper2.CalendarMapper;
import app.model.StudentNwPeriod;
import app.model.StudentsNwPeriod;
import app.model2.PeriodEntity;
import app.network.SchoolApi;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import org.jetbrains.annotations.NotNull;

public final class PeriodRepository implements UserApi {
  public final SchoolApi api;

  public final LessonSummaryDao periodDao;

  public final CalendarMapper periodMapper;

  @Override
  public Completable refresh() {
    // Nothing runs until the Completable is subscribed. The response is unwrapped into a student
    // list and flattened so each student flows separately, and each student's periods are inserted
    // as soon as they are mapped. An error stops the chain, leaving earlier students' inserts in
    // place.
    Completable completable = this.api.getPeriods(CollectionsKt.emptyList(), true, true)
            .map((Function)PeriodRepository.PeriodsExtractor.INSTANCE)
            .flattenAsObservable((Function)PeriodRepository.PeriodListToIterable.INSTANCE)
            .map((Function)(new Function<StudentNwPeriod, List<? extends PeriodDbModel>>() {

              public final List<PeriodDbModel> apply(StudentNwPeriod it) {
                return PeriodRepository.this.periodMapper.toCalendars(it.getPeriods(), it.getName());
              }
            }))
            .doOnNext(new Consumer() {
              public void accept(Object value) {
                List<PeriodDbModel> it = (List)value;
                LessonSummaryDao dao = PeriodRepository.this.periodDao;
                dao.insertLessonSummaries(it);
              }
            })
            .ignoreElements();
    return completable;
  }

  @NotNull
  @Override
  public Observable<List<PeriodEntity>> observeUsers(@NotNull String studentId) {
    // Each list the DAO emits is sorted again and mapped again, so the caller gets a fresh list of
    // entities per emission.
    Observable observable = this.periodDao.observeLessonSummaries(studentId)
            .map((Function)(new Function<List<PeriodDbModel>, List<PeriodDbModel>>() {

              public final List<PeriodDbModel> apply(List<PeriodDbModel> it) {
                return PeriodRepository.this.sortByDate(it);
              }
            }))
            .map((Function)(new Function<List<PeriodDbModel>, List<PeriodEntity>>() {

              public final List<PeriodEntity> apply(List<PeriodDbModel> it) {
                return PeriodRepository.this.periodMapper.toDomainCalendars(it);
              }
            }))
            .toObservable();
    return observable;
  }

  @NotNull
  @Override
  public Single<PeriodEntity> loadUser(@NotNull String studentId, @NotNull String periodName) {
    // Looks up one row by student and period name. What happens when no row matches is left to the
    // DAO's Single, which passes through unchanged.
    Single single = this.periodDao.observeLessonSummary(studentId, periodName)
            .map((Function)(new Function<PeriodDbModel, PeriodEntity>() {

              public final PeriodEntity apply(PeriodDbModel it) {
                return PeriodRepository.this.periodMapper.toDomainCalendar(it);
              }
            }));
    return single;
  }

  // Newest periods first.
  public final List<PeriodDbModel> sortByDate(List<PeriodDbModel> list) {
    // Start dates are compared in descending order. A null start throws during the sort.
    // sortedWith returns a new list and is stable, so equal starts keep DAO order.
    return CollectionsKt.sortedWith((Iterable)list, (Comparator)(new PeriodRepository.PeriodDateComparator(ComparisonsKt.reversed(ComparisonsKt.<Date>naturalOrder()))));
  }

  public PeriodRepository(@NotNull SchoolApi api, @NotNull LessonSummaryDao periodDao, @NotNull CalendarMapper periodMapper) {
    this.api = api;
    this.periodDao = periodDao;
    this.periodMapper = periodMapper;
  }

  /**
   * Adapts a Date comparator to PeriodDbModel by comparing getStart() values. With the reversed
   * natural order used in sortByDate, a period starting later sorts before one starting earlier.
   */
  private static final class PeriodDateComparator<T> implements Comparator<T> {
    private final Comparator comparator;

    @Override
    public final int compare(T a, T b) {
      PeriodDbModel first = (PeriodDbModel)a;

      Date firstStart = first.getStart();
      PeriodDbModel second = (PeriodDbModel)b;

      return this.comparator.compare(firstStart, second.getStart());
    }

    PeriodDateComparator(Comparator comparator) {
      this.comparator = comparator;
    }
  }

  /**
   * Casts the student list to Iterable so flattenAsObservable can emit its elements one by one.
   */
  private static final class PeriodListToIterable<T, R> implements Function {
    public static final PeriodRepository.PeriodListToIterable INSTANCE = new PeriodRepository.PeriodListToIterable();

    @NotNull
    public final Iterable<StudentNwPeriod> asIterable(@NotNull List it) {
      return (Iterable)it;
    }

    @Override
    public Object apply(Object value) {
      List list = (List)value;

      return this.asIterable(list);
    }
  }

  /**
   * Unwraps ResponseWrapper to its ApiEnvelope, then to the envelope's StudentsNwPeriod result,
   * and returns its student list. The casts throw ClassCastException if the payload has another
   * type.
   */
  private static final class PeriodsExtractor<T, R> implements Function {
    public static final PeriodRepository.PeriodsExtractor INSTANCE = new PeriodRepository.PeriodsExtractor();

    @NotNull
    public final List<StudentNwPeriod> extract(@NotNull ResponseWrapper it) {
      List students = ((StudentsNwPeriod) ((ApiEnvelope)it.getResponse()).getResult()).getStudents();
      return students;
    }

    @Override
    public Object apply(Object value) {
      ResponseWrapper wrapper = (ResponseWrapper)value;

      return this.extract(wrapper);
    }
  }
}
