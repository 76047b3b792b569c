/*
 * Holds the list of StudentNwPeriod entries read from JSON under the key students, which may be
 * null. The list is fixed at construction and alone decides equality, hashing and text form.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StudentsNwPeriod {
    @SerializedName("students")
    public final List<StudentNwPeriod> students;

    public StudentsNwPeriod() {
        // Mask 1 sets the only bit, so students starts null.
        this(null, 1, null);
    }

    public StudentsNwPeriod(List<StudentNwPeriod> list) {
        this.students = list;
    }

    /**
     * Bit 1 of i replaces the list with null. marker is not read.
     */
    public StudentsNwPeriod(List list, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : list);
    }

    public final List<StudentNwPeriod> getStudents() {
        return this.students;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StudentsNwPeriod) {
                if (Intrinsics.areEqual(this.students, ((StudentsNwPeriod) obj).students)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List list = this.students;
        // A null list hashes to 0, and two null lists compare equal.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("StudentsNwPeriod(students=");
        stringBuilder.append(this.students);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
