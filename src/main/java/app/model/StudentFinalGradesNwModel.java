/*
 * Holds one student's final grades read from JSON: a title, a name and a list of subject entries,
 * each of which may be null. MappersKt.toStudentFinalGrades turns it into a database model,
 * keeping the name and the subjects but dropping the title. The title still takes part in
 * equality, hashing and text form, though it has no getter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StudentFinalGradesNwModel {
    @SerializedName("items")
    public final List<SubjectAssessmentNwModel> items;
    @SerializedName("name")
    public final String name;
    @SerializedName("title")
    public final String title;

    public StudentFinalGradesNwModel() {
        // Mask 7 sets bits 1, 2 and 4, so title, name and items all start null.
        this(null, null, null, 7, null);
    }

    /**
     * The argument order is title, name, items, which differs from the order the fields are
     * declared in.
     */
    public StudentFinalGradesNwModel(String str, String str2, List<SubjectAssessmentNwModel> list) {
        this.title = str;
        this.name = str2;
        this.items = list;
    }

    /**
     * Bit 1 of i nulls the title, bit 2 the name and bit 4 the items. marker is not read.
     */
    public StudentFinalGradesNwModel(String str, String str2, List list, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : list);
    }

    public final List<SubjectAssessmentNwModel> getItems() {
        return this.items;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StudentFinalGradesNwModel) {
                StudentFinalGradesNwModel studentFinalGradesNwModel = (StudentFinalGradesNwModel) obj;
                if (Intrinsics.areEqual(this.title, studentFinalGradesNwModel.title) && Intrinsics.areEqual(this.name, studentFinalGradesNwModel.name) && Intrinsics.areEqual(this.items, studentFinalGradesNwModel.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        str = this.name;
        // Folds title, then name, then items, with each null counting as 0. An entry with only a
        // name set hashes to name.hashCode() * 31.
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        List list = this.items;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("StudentFinalGradesNwModel(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", items=");
        stringBuilder.append(this.items);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
