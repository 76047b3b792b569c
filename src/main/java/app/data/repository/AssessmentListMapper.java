/*
 * Converts an API response carrying final assessments into a list of database grade models, for
 * use as an RxJava map step. The mapper holds no state, so one shared INSTANCE serves every call.
 */
package app.data.repository;

import app.data.model.FinalGradesDbModel;
import app.model.FinalAssessmentsResult;
import app.model.MappersKt;
import app.model.StudentFinalGradesNwModel;
import app.api.response.ApiEnvelope;
import app.api.response.ResponseWrapper;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentListMapper implements Function<ResponseWrapper<ApiEnvelope<FinalAssessmentsResult>>,
        List<? extends FinalGradesDbModel>> {
    public static final AssessmentListMapper INSTANCE = new AssessmentListMapper();

    public AssessmentListMapper() {
    }

    /**
     * Unwraps the response, then the envelope's result, then its student list, and converts each
     * student in order. An empty student list gives an empty result list; a null at any level of
     * the unwrapping throws.
     */
    @Override
    public final List<FinalGradesDbModel> apply(ResponseWrapper<ApiEnvelope<FinalAssessmentsResult>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        List<StudentFinalGradesNwModel> students = it.getResponse().getResult().getStudents();
        ArrayList<FinalGradesDbModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(students, 10));
        for (StudentFinalGradesNwModel studentFinalGradesNwModel : students) {
            arrayList.add(MappersKt.toStudentFinalGrades(studentFinalGradesNwModel));
        }
        return arrayList;
    }
}
