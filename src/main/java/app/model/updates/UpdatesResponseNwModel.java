/*
 * Immutable Gson model holding a nullable paid flag and a nullable HashMap from String keys to
 * UpdatesStudentNwModel, with equality and hashing over both fields.
 */
package app.model.updates;

import com.google.gson.annotations.SerializedName;
import java.util.HashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of "getupdates". "paid" says whether the updates journal is paid for; anything but true
 * (including a missing key, which leaves it null) makes SuccessStatusChecker reject the response.
 * "students" maps a student id to that student's updates.
 */
public final class UpdatesResponseNwModel {
    /**
     * Boxed Boolean: a missing key gives null, which is not false, and unboxing it directly would
     * throw NullPointerException.
     */
    @SerializedName("paid")
    public final Boolean paid;
    /**
     * Declared as HashMap, so Gson fills it with a HashMap and the key order of the JSON is not
     * kept.
     */
    @SerializedName("students")
    public final HashMap<String, UpdatesStudentNwModel> students;

    public UpdatesResponseNwModel() {
        // Mask 3 sets both bits, so both fields start null.
        this(null, null, 3, null);
    }

    /**
     * The map is stored by reference, not copied, so later changes to the passed map show through
     * here.
     */
    public UpdatesResponseNwModel(Boolean paid, HashMap<String, UpdatesStudentNwModel> students) {
        this.paid = paid;
        this.students = students;
    }

    // Each set bit in n replaces the matching argument with null
    public UpdatesResponseNwModel(Boolean paid, HashMap<String, UpdatesStudentNwModel> students, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // n = 1 nulls paid, 2 nulls students, and 3 nulls both, which is what the no-argument
        // constructor passes.
        this((n & 1) != 0 ? null : paid, (n & 2) != 0 ? null : students);
    }

    public final Boolean getPaid() {
        return this.paid;
    }

    public final HashMap<String, UpdatesStudentNwModel> getStudents() {
        return this.students;
    }

    @Override
    public int hashCode() {
        // Boolean hashes are fixed constants, so paid adds one of two fixed values, or 0 when
        // null, before the map hash.
        int result = (this.paid != null ? this.paid.hashCode() : 0) * 31;
        return result + (this.students != null ? this.students.hashCode() : 0);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof UpdatesResponseNwModel) {
                UpdatesResponseNwModel other = (UpdatesResponseNwModel) object;
                // HashMap equality compares key-value pairs regardless of iteration order, so two
                // responses with the same students in any order are equal.
                return Intrinsics.areEqual(this.paid, other.paid) && Intrinsics.areEqual(this.students, other.students);
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The map prints in its own iteration order, which can differ between equal maps.
        return "UpdatesResponseNwModel(paid=" + this.paid + ", students=" + this.students + ")";
    }
}
