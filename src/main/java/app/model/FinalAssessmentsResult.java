/*
 * Wraps the list of per-student final grade records. The class annotation makes Gson build it
 * through FinalAssessmentsResultDeserializer instead of by field reflection. The list is checked
 * for null on construction and alone decides equality, hashing and text form.
 */
package app.model;

import com.tornetra.data.util.FinalAssessmentsResultDeserializer;
import com.google.gson.annotations.JsonAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonAdapter(FinalAssessmentsResultDeserializer.class)
public final class FinalAssessmentsResult {
    public final List<StudentFinalGradesNwModel> students;

    public FinalAssessmentsResult(List<StudentFinalGradesNwModel> list) {
        // Throws at once if the list is null, so an instance made through this constructor starts
        // with a non-null students list.
        Intrinsics.checkParameterIsNotNull(list, "students");
        this.students = list;
    }

    public final List<StudentFinalGradesNwModel> getStudents() {
        return this.students;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FinalAssessmentsResult) && Intrinsics.areEqual(this.students, ((FinalAssessmentsResult) obj).students)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List list = this.students;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FinalAssessmentsResult(students=");
        stringBuilder.append(this.students);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
