/*
 * Loads a list of LessonMarksEntity in two sequential calls: a period lookup by the stored student
 * id and period name, then a folder load by the stored student id and the requested period string.
 * The PeriodEntity only gates the second call, because its value goes unused. Success lets the
 * folder load run, and an error ends the Single with that error without loading folders.
 * PeriodMarksParams carries the period string with value equality.
 */
package app.usecase.marks;

import app.api.FolderApi;
import app.api.PreferencesStore;
import app.api.UserApi;
import app.model2.DataWithException;
import app.model2.PeriodEntity;
import app.school.model.marks.LessonMarksEntity;
import app.usecase.base.SingleUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Loads a period using the stored student id and period name, then loads marks for params.periodDays.
 */
public final class PeriodMarksUseCase extends SingleUseCase<PeriodMarksUseCase.PeriodMarksParams, DataWithException<List<LessonMarksEntity>>> {
    public final PreferencesStore localStateRepository;

    public final FolderApi marksRepository;

    public final UserApi periodsRepository;

    @Override
    public Single<DataWithException<List<LessonMarksEntity>>> buildSingle(final PeriodMarksUseCase.PeriodMarksParams parameters) {
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");
        // loadUser reads the student id and period name when buildSingle is called, not at subscription.
        Single single = periodsRepository.loadUser(localStateRepository.getStudentId(), localStateRepository.getPeriodName()).flatMap(new Function<PeriodEntity, SingleSource<? extends DataWithException<List<LessonMarksEntity>>>>() {
            @Override
            public final SingleSource<? extends DataWithException<List<LessonMarksEntity>>> apply(PeriodEntity it) {
                // The emitted period is null-checked and then ignored. The folder load's result,
                // including any exception it carries, becomes the Single's result as it is.
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The student id is read again when this function runs, so it can differ from the
                // value passed to loadUser if it changed in between.
                return marksRepository.loadFolders(localStateRepository.getStudentId(), parameters.getPeriodDays());
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(single, "periodsRepository.getPer… parameters.periodDays) }");

        return single;
    }

    /**
     * Each dependency is checked before assignment, so a null argument makes construction throw.
     */
    public PeriodMarksUseCase(PreferencesStore localStateRepository, FolderApi marksRepository, UserApi periodsRepository) {
        Intrinsics.checkParameterIsNotNull(localStateRepository, "localStateRepository");
        Intrinsics.checkParameterIsNotNull(marksRepository, "marksRepository");
        Intrinsics.checkParameterIsNotNull(periodsRepository, "periodsRepository");
        this.localStateRepository = localStateRepository;
        this.marksRepository = marksRepository;
        this.periodsRepository = periodsRepository;
    }

    public final static class PeriodMarksParams {
        public final String periodDays;

        /**
         * Null is rejected here and the field is final, so the null branch in hashCode never runs
         * for instances built here.
         */
        public PeriodMarksParams(String periodDays) {
            Intrinsics.checkParameterIsNotNull(periodDays, "periodDays");
            this.periodDays = periodDays;
        }

        public final String getPeriodDays() {
            return periodDays;
        }

        /**
         * Identity gives true; otherwise only another PeriodMarksParams with an equal period
         * string matches, so two params built from the same string are interchangeable as map
         * keys.
         */
        @Override
        public boolean equals(Object o) {
            if(this != o) {
                if(o instanceof PeriodMarksUseCase.PeriodMarksParams) {
                    PeriodMarksUseCase.PeriodMarksParams other = (PeriodMarksUseCase.PeriodMarksParams)o;
                    if(Intrinsics.areEqual(this.periodDays, other.periodDays)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Uses the hash of the period string, which keeps it consistent with equals.
         */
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
}
