/*
 * Runs the logout completable first with any error swallowed, then loads the student by the stored
 * student id, asks searchUsers for that student's entries in the requested period, and sorts the
 * list by day date. The stored student id is read when buildObservable runs, not at subscription.
 * AdDiaryParams carries the period string with value equality, and the shared SortingMapper with
 * its nested comparator does the ordering.
 */
package app.usecase.ads;

import app.api.ItemApi;
import app.api.LogoutApi;
import app.api.PreferencesStore;
import app.api.UserSearchApi;
import app.model2.DataWithException;
import app.model2.DiaryEntity;
import app.model2.StudentEntity;
import app.usecase.base.ObservableUseCase;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.List;

/**
 * Emits the diary entries for the student loaded with the stored student id, sorted by day date, with
 * the carried exception kept.
 */
public final class AdDiaryUseCase extends ObservableUseCase<AdDiaryUseCase.AdDiaryParams, DataWithException<List<DiaryEntity>>> {
    public final UserSearchApi diaryRepository;

    public final PreferencesStore localStateRepository;

    public final ItemApi studentsRepository;

    public final LogoutApi adRepository;

    @Override
    public Observable<DataWithException<List<DiaryEntity>>> buildObservable(final AdDiaryParams parameters) {
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        // The student id given to searchUsers comes from the StudentEntity loaded with the current
        // student id, and the period string comes unchanged from parameters.
        // The ads sync comes first, but its failure must not hold back the diary: with the server
        // down the diary still falls back to its cached week.
        Observable<DataWithException<List<DiaryEntity>>> ads = adRepository.logout().onErrorComplete().andThen(studentsRepository.loadItem(localStateRepository.getStudentId())).flatMapObservable(new Function<StudentEntity, ObservableSource<? extends DataWithException<List<DiaryEntity>>>>() {
            @Override
            public final ObservableSource<? extends DataWithException<List<DiaryEntity>>> apply(StudentEntity it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Errors from the student load are not swallowed the way the logout error is. If
                // that load fails or emits nothing, this function never runs and no search is
                // made.
                return diaryRepository.searchUsers(it.getId(), parameters.getPeriodDays())
                        .toObservable();
            }
        }).map(SortingMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(ads, "adRepository.requestAds(…ayDate }, it.exception) }");
        return ads;
    }

    /**
     * Each dependency is checked before assignment, so a null argument makes construction throw.
     */
    public AdDiaryUseCase(UserSearchApi diaryRepository, PreferencesStore localStateRepository, ItemApi studentsRepository, LogoutApi adRepository) {
        Intrinsics.checkParameterIsNotNull(diaryRepository, "diaryRepository");
        Intrinsics.checkParameterIsNotNull(localStateRepository, "localStateRepository");
        Intrinsics.checkParameterIsNotNull(studentsRepository, "studentsRepository");
        Intrinsics.checkParameterIsNotNull(adRepository, "adRepository");
        this.diaryRepository = diaryRepository;
        this.localStateRepository = localStateRepository;
        this.studentsRepository = studentsRepository;
        this.adRepository = adRepository;
    }

    /**
     * Parameters class for execute()
     */
    public final static class AdDiaryParams {
        public final String periodDays;

        /**
         * Null is rejected here and the field is final, so the null branch in hashCode never runs
         * for these params.
         */
        public AdDiaryParams(String periodDays) {
            Intrinsics.checkParameterIsNotNull(periodDays, "periodDays");
            this.periodDays = periodDays;
        }

        public final String getPeriodDays() {
            return periodDays;
        }

        /**
         * Identity gives true; otherwise only another AdDiaryParams with an equal period string
         * matches, so two params built from "x" are equal.
         */
        @Override
        public boolean equals(Object o) {
            if(this != o) {
                if(o instanceof AdDiaryUseCase.AdDiaryParams) {
                    AdDiaryUseCase.AdDiaryParams other = (AdDiaryUseCase.AdDiaryParams)o;
                    if(Intrinsics.areEqual(this.periodDays, other.periodDays)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String days = this.periodDays;
            return days != null?days.hashCode():0;
        }

        @Override
        public String toString() {
            return "Params(periodDays=" + this.periodDays + ")";
        }
    }

    /**
     * Raw Function passed to map; apply casts its argument to DataWithException, so an input of
     * any other type throws ClassCastException.
     */
    public static final class SortingMapper<T, R> implements Function {
        public static final AdDiaryUseCase.SortingMapper INSTANCE = new AdDiaryUseCase.SortingMapper();

        /**
         * sortedWith returns a new sorted list and leaves the input list unchanged. The exception
         * is passed across, so a result that carries an error is still sorted, and an empty list
         * gives an empty list.
         */
        public final DataWithException<List<DiaryEntity>> sortAdvents(DataWithException<List<DiaryEntity>> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return new DataWithException(CollectionsKt.sortedWith((Iterable)it.getData(), (Comparator)(new AdDiaryUseCase.SortingMapper.ElementComparator())), it.getException());
        }

        @Override
        public Object apply(Object it) {
            return this.sortAdvents((DataWithException)it);
        }

        public static final class ElementComparator<T> implements Comparator<T> {
            @Override
            public final int compare(T first, T second) {
                // compareValues puts a null date before any non-null one and otherwise uses the
                // dates' compareTo. So dates d2, null, d1, with d1 less than d2, come out as null,
                // d1, d2.
                return ComparisonsKt.compareValues(((DiaryEntity)first).getDayDate(), ((DiaryEntity)second).getDayDate());
            }
        }
    }
}
