/*
 * Holds one student's entry as Gson reads it: the JSON key name fills studentId, title fills
 * studentFullName and lessons fills a list of LessonMarksNwModel. Unlike the other models its
 * fields are public and not final and it has only the implicit no-argument constructor, so Gson
 * sets the fields directly after creating the object.
 */
package app.marks.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StudentMarksNwModel {
    @SerializedName("name")
    public String studentId;
    @SerializedName("title")
    public String studentFullName;
    @SerializedName("lessons")
    public List<LessonMarksNwModel> lessons;

    public final List<LessonMarksNwModel> getLessons() {
        return this.lessons;
    }

    public final String getStudentId() {
        return this.studentId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StudentMarksNwModel) {
                StudentMarksNwModel studentMarksNwModel = (StudentMarksNwModel) obj;
                // Null matches null; lessons compare element by element in order through each
                // LessonMarksNwModel.equals.
                return Intrinsics.areEqual((Object) this.studentId, (Object) studentMarksNwModel.studentId) && Intrinsics.areEqual((Object) this.studentFullName, (Object) studentMarksNwModel.studentFullName) && Intrinsics.areEqual((Object) this.lessons, (Object) studentMarksNwModel.lessons);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Because the fields can be reassigned, changing one after the object is put in a HashSet
        // or used as a HashMap key changes this hash, and the entry can no longer be found.
        String studentId = this.studentId;
        int lessonsHash = 0;
        int studentIdHash = (studentId != null ? studentId.hashCode() : 0) * 31;
        String studentFullName = this.studentFullName;
        int studentFullNameHash = (studentIdHash + (studentFullName != null ? studentFullName.hashCode() : 0)) * 31;
        List<LessonMarksNwModel> lessons = this.lessons;
        if (lessons != null) {
            lessonsHash = lessons.hashCode();
        }
        return studentFullNameHash + lessonsHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StudentMarksNwModel(studentId=");
        sb.append(this.studentId);
        sb.append(", studentFullName=");
        sb.append(this.studentFullName);
        sb.append(", lessons=");
        sb.append(this.lessons);
        sb.append(")");
        return sb.toString();
    }
}
