/*
 * Chains two lookups into one stream. The stored student id from PreferencesStore selects a
 * StudentEntity through ItemApi, and that student's class and id go with Params.periodDays to
 * CourseApi.loadCourses. The courses arrive as a DataWithException list, and SortLessons turns
 * each emission into a new DataWithException whose data is sorted by day date. Params is a value
 * type whose equality and hashing use periodDays alone.
 */
package app.schedule;

import app.api.CourseApi;
import app.api.ItemApi;
import app.api.PreferencesStore;
import app.model2.DataWithException;
import app.model2.ScheduleEntity;
import app.model2.StudentEntity;
import app.usecase.base.ObservableUseCase;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Comparator;
import java.util.List;

/**
 * Loads the current student for the stored student id, then that student's courses for the requested
 * period, and sorts the lessons by day date.
 */
public final class GetScheduleUseCase extends ObservableUseCase<GetScheduleUseCase.Params, DataWithException<List<ScheduleEntity>>> {


    /**
     * Holds the period string that is passed straight to loadCourses; two Params with equal
     * periodDays are equal and have the same hash code.
     */
    public static final class Params {

        @NotNull
        public final String periodDays;


        public Params(@NotNull String periodDays) {
            this.periodDays = periodDays;
        }

        @NotNull
        public final String getPeriodDays() {
            return this.periodDays;
        }

        public boolean equals(Object p1) {
            if (this != p1) {
                if (p1 instanceof Params) {
                    final Params task = (Params) p1;
                    if (Intrinsics.areEqual((Object) this.periodDays, (Object) task.periodDays)) {
                        return true;
                    }
                }
            } else
                return true;
            return false;
        }


        public int hashCode() {
            final String task = this.periodDays;
            // Zero for a null periodDays matches equals, which treats two nulls as equal through
            // Intrinsics.areEqual.
            return (task != null) ? task.hashCode() : 0;
        }


        public String toString() {
            return "Params(periodDays=" + this.periodDays + ")";
        }
    }

    @Inject
    public GetScheduleUseCase(PreferencesStore localStateRepository, @NotNull ItemApi studentsRepository, @NotNull CourseApi scheduleRepository) {

        this.localStateRepository = localStateRepository;
        this.studentsRepository = studentsRepository;
        this.scheduleRepository = scheduleRepository;

    }

    public final PreferencesStore localStateRepository;
    public final ItemApi studentsRepository;
    public final CourseApi scheduleRepository;

    @NotNull
    @Override
    public Observable<DataWithException<List<ScheduleEntity>>> buildObservable(@NotNull Params parameters) {
        // getStudentId() runs when the Observable is built, not on subscription, so a later student
        // change needs a new build.
        return studentsRepository.loadItem(localStateRepository.getStudentId())
                .flatMapObservable(new Function<StudentEntity, ObservableSource<? extends DataWithException<List<ScheduleEntity>>>>() {
                    @Override
                    public final ObservableSource<? extends DataWithException<List<ScheduleEntity>>> apply(StudentEntity it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        CourseApi scheduleRepository=GetScheduleUseCase.this.scheduleRepository;
                        String studentClass=it.getStudentClass();
                        // A student without a class is sent as an empty string instead of null, so
                        // loadCourses gets a non-null class on this path.
                        if(studentClass==null){studentClass="";}
                        // parameters is captured here and read only once a student is emitted; the
                        // Single from loadCourses is turned into an Observable so that
                        // flatMapObservable can merge it.
                        return scheduleRepository.loadCourses(studentClass, it.getId(), parameters.getPeriodDays()).toObservable();
                    }
                })
                .map(SortLessons.INSTANCE);
    }


    // Sorts the loaded lessons by their day date, keeping the exception as it is.
    static final class SortLessons<T, R> implements Function<DataWithException<List<ScheduleEntity>>, DataWithException<List<ScheduleEntity>>> {
        public static final GetScheduleUseCase.SortLessons INSTANCE = new GetScheduleUseCase.SortLessons();

        @NotNull
        public final DataWithException<List<ScheduleEntity>> sortLessons(@NotNull DataWithException<List<ScheduleEntity>> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // sortedWith returns a new list rather than sorting in place, and Kotlin documents it
            // as stable, so lessons with the same day date keep their loaded order: dates 3, 1, 3
            // yield 1, 3, 3, with the two 3s in their original order.
            return new DataWithException<>(CollectionsKt.sortedWith((Iterable) it.getData(), (Comparator) (new GetScheduleUseCase.SortLessons.LessonComparator())), it.getException());
        }

        @Override
        public DataWithException<List<ScheduleEntity>> apply(DataWithException<List<ScheduleEntity>> it) {
            return sortLessons(it);
        }

        static final class LessonComparator<T> implements Comparator<T> {
            LessonComparator() {
            }

            public final int compare(T a, T b) {
                // compareValues puts a null day date before any non-null one and otherwise uses
                // the natural ordering of the date values.
                return ComparisonsKt.compareValues(((ScheduleEntity) a).getDayDate(), ((ScheduleEntity) b).getDayDate());
            }
        }
    }

}
