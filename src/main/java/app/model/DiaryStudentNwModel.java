/*
 * Top of the diary structure: the JSON students object maps each key to that student's
 * DiaryDaysNwModel, which in turn maps keys to days and their lessons. The no-argument constructor
 * passes mask 1, so the map starts null until Gson fills it from the key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.HashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryStudentNwModel {
    @SerializedName("students")
    public final HashMap<String, DiaryDaysNwModel> students;

    public DiaryStudentNwModel() {
        this(null, 1, null);
    }

    public final HashMap<String, DiaryDaysNwModel> getStudents() {
        return this.students;
    }

    public DiaryStudentNwModel(HashMap<String, DiaryDaysNwModel> students) {
        this.students = students;
    }
    
    // Bit 1 in n replaces the argument with null
    public DiaryStudentNwModel(HashMap<String, DiaryDaysNwModel> students, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 1 is the only bit in use; when it is set the map becomes null whatever argument
        // is given.
        this((n & 1) != 0 ? null : students);
    }

    @Override
    public int hashCode() {
        HashMap<String, DiaryDaysNwModel> hashMap = this.students;
        // Hashes the whole nested map, so the cost grows with every student, day and lesson. A
        // null map hashes to 0, matching equals, where two null maps compare equal.
        return hashMap != null ? hashMap.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DiaryStudentNwModel) {
                DiaryStudentNwModel diaryStudentNwModel = (DiaryStudentNwModel)object;
                if (Intrinsics.areEqual(this.students, diaryStudentNwModel.students)) {
                    return true;
                }
                return false;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "DiaryStudentNwModel(students=" + this.students + ")";
    }
}
