/*
 * Holds one subject's assessments read from JSON: a subject name and its list of AssessmentNwModel
 * entries, both of which may be null. MappersKt.toSubject maps it to a database model, turning a
 * null name into an empty string and a null list into an empty one.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubjectAssessmentNwModel {
    @SerializedName("assessments")
    public final List<AssessmentNwModel> assessments;
    @SerializedName("name")
    public final String name;

    public SubjectAssessmentNwModel() {
        // Mask 3 sets bits 1 and 2, so both name and assessments start null.
        this(null, null, 3, null);
    }

    public SubjectAssessmentNwModel(String str, List<AssessmentNwModel> list) {
        this.name = str;
        this.assessments = list;
    }

    /**
     * Bit 1 of i nulls the name and bit 2 the list. marker is not read.
     */
    public SubjectAssessmentNwModel(String str, List list, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : list);
    }

    public final List<AssessmentNwModel> getAssessments() {
        return this.assessments;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubjectAssessmentNwModel) {
                SubjectAssessmentNwModel subjectAssessmentNwModel = (SubjectAssessmentNwModel) obj;
                if (Intrinsics.areEqual(this.name, subjectAssessmentNwModel.name) && Intrinsics.areEqual(this.assessments, subjectAssessmentNwModel.assessments)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List list = this.assessments;
        // Folds name, then assessments, with each null counting as 0. A subject with only a name
        // set hashes to name.hashCode() * 31, and hashing the list visits every assessment in it.
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SubjectAssessmentNwModel(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", assessments=");
        stringBuilder.append(this.assessments);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
