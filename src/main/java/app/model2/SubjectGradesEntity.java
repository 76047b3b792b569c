/*
 * Names a subject and holds its list of grade entries, both required. Equality needs the same name
 * and an equal list with elements in the same order. The hash combines the two in the same way, so
 * reordering the grades gives a different value.
 */
package app.model2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectGradesEntity {
    /**
     * The null checks run before any assignment, so a failing check leaves no partly built object.
     */
    public SubjectGradesEntity(String name, List<GradeEntity> gradesEntity) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(gradesEntity, "gradesEntity");
        this.name = name;
        this.gradesEntity = gradesEntity;
    }

    public final List<GradeEntity> getGradesEntity() {
        return this.gradesEntity;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubjectGradesEntity)) {
            return false;
        }
        SubjectGradesEntity that = (SubjectGradesEntity) obj;
        return Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.gradesEntity, that.gradesEntity);
    }

    public int hashCode() {
        String str = this.name;
        int i2 = 0;
        // For example, name "a" with an empty list gives 97*31 + 1 = 3008, since an empty List
        // hashes to 1.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<GradeEntity> list = this.gradesEntity;
        if (list != null) {
            i2 = list.hashCode();
        }
        return hashCode + i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubjectGradesEntity(name=");
        sb.append(this.name);
        sb.append(", gradesEntity=");
        sb.append(this.gradesEntity);
        sb.append(")");
        return sb.toString();
    }

    public final List<GradeEntity> gradesEntity;
    public final String name;
}
