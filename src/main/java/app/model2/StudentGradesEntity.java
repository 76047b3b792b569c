/*
 * Associates a required string id with a required list of subject grade groups. Equality, hashing
 * and the string form use exactly those two fields. List comparison follows java.util.List rules:
 * same size, element-wise equals, and order matters.
 */
package app.model2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StudentGradesEntity {
    /**
     * Both arguments are null-checked. The list is kept by reference, so changes made through the
     * caller's reference affect this object.
     */
    public StudentGradesEntity(String id, List<SubjectGradesEntity> items) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.id = id;
        this.items = items;
    }

    public final String getId() {
        return this.id;
    }

    public final List<SubjectGradesEntity> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudentGradesEntity)) {
            return false;
        }
        StudentGradesEntity that = (StudentGradesEntity) obj;
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.items, that.items);
    }

    public int hashCode() {
        String str = this.id;
        int i2 = 0;
        // The result is h(id)*31 + h(items). Under the List hashCode contract an empty list
        // contributes 1.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<SubjectGradesEntity> list = this.items;
        if (list != null) {
            i2 = list.hashCode();
        }
        return hashCode + i2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StudentGradesEntity(id=");
        sb.append(this.id);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }

    public final String id;
    public final List<SubjectGradesEntity> items;
}
