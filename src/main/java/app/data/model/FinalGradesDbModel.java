/*
 * Pairs a student id with that student's list of subject records, compared, hashed and printed by
 * both fields; ModelMappersKt.toFinalGrades turns it into a StudentGradesEntity.
 */
package app.data.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FinalGradesDbModel {
    public final String studentId;
    /**
     * Mutable and may be null; the mapper treats a null list as an empty one.
     */
    public List<SubjectDbModel> subjects;

    public FinalGradesDbModel(String studentId, List<SubjectDbModel> subjects) {
        this.studentId = studentId;
        this.subjects = subjects;
    }

    public String getStudentId() {
        return studentId;
    }

    public List<SubjectDbModel> getSubjects() {
        return subjects;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinalGradesDbModel)) {
            return false;
        }
        FinalGradesDbModel that = (FinalGradesDbModel) other;
        // List equality is element by element in order, so the same subjects in a different order
        // make two instances unequal.
        return Intrinsics.areEqual(studentId, that.studentId) && Intrinsics.areEqual(subjects, that.subjects);
    }

    @Override
    public int hashCode() {
        int result = studentId != null ? studentId.hashCode() : 0;
        result = result * 31 + (subjects != null ? subjects.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FinalGradesDbModel(studentId=" + studentId + ", subjects=" + subjects + ")";
    }
}
