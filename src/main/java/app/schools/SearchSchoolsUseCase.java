/*
 * Forwards the search string from Params to ScheduleApi.loadLessons and returns its Single list of
 * SchoolEntity unchanged. Params is a value type identified by its search string alone.
 */
package app.schools;

import app.api.ScheduleApi;
import app.model2.SchoolEntity;
import app.usecase.base.SingleUseCase;

import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class SearchSchoolsUseCase extends SingleUseCase<SearchSchoolsUseCase.Params, List<SchoolEntity>> {
    @Inject
    public SearchSchoolsUseCase(ScheduleApi schoolsRepository) {


        this.schoolsRepository = schoolsRepository;
    }

    public final ScheduleApi schoolsRepository;

    @NotNull
    @Override
    public Single<List<SchoolEntity>> buildSingle(@NotNull Params parameters) {
        // A null Params is rejected here; the search string itself is passed on as given, so an
        // empty string reaches loadLessons unchanged.
        Intrinsics.checkParameterIsNotNull(parameters, "parameters");

        return schoolsRepository.loadLessons(parameters.getSearchString());
    }


    /**
     * Equal search strings give equal Params and equal hash codes, and a null string hashes to
     * zero.
     */
    public static final class Params {

        @NotNull
        public final String searchString;

        public Params(@NotNull String searchString) {
            this.searchString = searchString;
        }

        @NotNull
        public final String getSearchString() {
            return this.searchString;
        }

        public boolean equals(Object p1) {
            if (this != p1) {
                if (p1 instanceof Params) {
                    // Intrinsics.areEqual treats two null strings as equal and otherwise uses
                    // String.equals, so matching is case-sensitive.
                    if (Intrinsics.areEqual((Object) this.searchString, (Object) ((Params) p1).searchString)) {
                        return true;
                    }
                }
            } else
                return true;
            return false;
        }


        public int hashCode() {
            final String task = this.searchString;
            return (task != null) ? task.hashCode() : 0;
        }


        public String toString() {
            return "Params(searchString=" + this.searchString + ")";
        }
    }
}
