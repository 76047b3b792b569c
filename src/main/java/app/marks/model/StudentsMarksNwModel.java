/*
 * Wraps the whole list of students' marks. The @JsonAdapter annotation makes Gson hand parsing of
 * this type to MarksDeserializer instead of matching fields to keys, which is why students carries
 * no @SerializedName. A null list is allowed: equals then matches only another null list and
 * hashCode returns 0.
 */
package app.marks.model;

import com.tornetra.data.util.MarksDeserializer;
import com.google.gson.annotations.JsonAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonAdapter(MarksDeserializer.class)
public final class StudentsMarksNwModel {
    public final List<StudentMarksNwModel> students;

    public StudentsMarksNwModel() {
        // Mask 1 nulls the only argument, so this yields students == null.
        this(null, 1, null);
    }

    public StudentsMarksNwModel(List<StudentMarksNwModel> students) {
        this.students = students;
    }

    // A set first bit of mask replaces the argument with null.
    public StudentsMarksNwModel(List students, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : students);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StudentsMarksNwModel) {
                // Lists compare in order, so the same students in a different order are unequal.
                return Intrinsics.areEqual((Object) this.students, (Object) ((StudentsMarksNwModel) obj).students);
            }
            return false;
        }
        return true;
    }

    public final List<StudentMarksNwModel> getStudents() {
        return this.students;
    }

    @Override
    public int hashCode() {
        List<StudentMarksNwModel> students = this.students;
        return students != null ? students.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StudentsMarksNwModel(students=");
        sb.append(this.students);
        sb.append(")");
        return sb.toString();
    }
}
