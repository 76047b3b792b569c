/*
 * Pairs one student with the list of that student's per-subject grade groups. Equality and hashing
 * combine the student's value-based equals and hashCode with java.util.List equality. Two
 * instances match only when the students are equal and the lists hold equal elements in the same
 * order.
 */
package app.model2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StudentFinalGradesEntity {
    /**
     * Both arguments are required. The list reference is stored as passed, so later changes the
     * caller makes to that list show up here and change this object's equals and hashCode results.
     */
    public StudentFinalGradesEntity(StudentEntity student, List<SubjectGradesEntity> subjectGradesEntities) {
        Intrinsics.checkParameterIsNotNull(student, "student");
        Intrinsics.checkParameterIsNotNull(subjectGradesEntities, "subjectGradesEntities");
        this.student = student;
        this.subjectGradesEntities = subjectGradesEntities;
    }

    public final StudentEntity getStudent() {
        return this.student;
    }

    public final List<SubjectGradesEntity> getSubjectGradesEntities() {
        return this.subjectGradesEntities;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudentFinalGradesEntity)) {
            return false;
        }
        StudentFinalGradesEntity that = (StudentFinalGradesEntity) obj;
        return Intrinsics.areEqual(this.student, that.student)
                && Intrinsics.areEqual(this.subjectGradesEntities, that.subjectGradesEntities);
    }

    public int hashCode() {
        StudentEntity studentEntity = this.student;
        int i2 = 0;
        // The result is h(student)*31 + h(list). Both fields come from null-checked parameters, so
        // the null branches here always take the non-null side.
        int hashCode = (studentEntity != null ? studentEntity.hashCode() : 0) * 31;
        List<SubjectGradesEntity> list = this.subjectGradesEntities;
        if (list != null) {
            i2 = list.hashCode();
        }
        return hashCode + i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StudentFinalGradesEntity(student=");
        sb.append(this.student);
        sb.append(", subjectGradesEntities=");
        sb.append(this.subjectGradesEntities);
        sb.append(")");
        return sb.toString();
    }

    public final List<SubjectGradesEntity> subjectGradesEntities;
    public final StudentEntity student;
}
