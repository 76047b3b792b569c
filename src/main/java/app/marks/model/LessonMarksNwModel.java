/*
 * Holds one lesson's marks as Gson reads them from JSON: an average kept as text, an integer
 * averageConvert, the lesson name and a list of MarkNwModel entries. All four fields are final and
 * may be null. The no-argument constructor routes through the mask constructor so every field
 * starts null. equals, hashCode and toString all cover the same four fields, so two instances read
 * from identical JSON compare equal.
 */
package app.marks.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LessonMarksNwModel {
    @SerializedName("average")
    public final String average;
    @SerializedName("averageConvert")
    public final Integer averageConvert;
    @SerializedName("name")
    public final String name;
    @SerializedName("marks")
    public final List<MarkNwModel> marks;

    /**
     * 15 is 1|2|4|8, so all four arguments become null; this gives Gson a no-argument constructor
     * to call before it sets the final fields by reflection.
     */
    public LessonMarksNwModel() {
        this(null, null, null, null, 15, null);
    }

    public LessonMarksNwModel(String average, Integer averageConvert, String name, List<MarkNwModel> marks) {
        this.average = average;
        this.averageConvert = averageConvert;
        this.name = name;
        this.marks = marks;
    }

    // Every bit set in mask replaces the matching argument with null.
    public LessonMarksNwModel(String average, Integer averageConvert, String name, List marks, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : average, (mask & 2) != 0 ? null : averageConvert, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : marks);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LessonMarksNwModel) {
                LessonMarksNwModel lessonMarksNwModel = (LessonMarksNwModel) obj;
                // Intrinsics.areEqual counts two nulls as equal, and marks is compared with
                // List.equals, so the same marks in a different order make the two objects
                // unequal.
                return Intrinsics.areEqual((Object) this.average, (Object) lessonMarksNwModel.average) && Intrinsics.areEqual((Object) this.averageConvert, (Object) lessonMarksNwModel.averageConvert) && Intrinsics.areEqual((Object) this.name, (Object) lessonMarksNwModel.name) && Intrinsics.areEqual((Object) this.marks, (Object) lessonMarksNwModel.marks);
            }
            return false;
        }
        return true;
    }

    public final String getAverage() {
        return this.average;
    }

    public final Integer getAverageConvert() {
        return this.averageConvert;
    }

    public final List<MarkNwModel> getMarks() {
        return this.marks;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, a null field counting as 0;
        // e.g. with only averageConvert = 5, the steps give (0+5)*31 = 155, then 155*31 = 4805,
        // plus 0 for marks.
        String average = this.average;
        int marksHash = 0;
        int averageHash = (average != null ? average.hashCode() : 0) * 31;
        Integer averageConvert = this.averageConvert;
        int averageConvertHash = (averageHash + (averageConvert != null ? averageConvert.hashCode() : 0)) * 31;
        String name = this.name;
        int nameHash = (averageConvertHash + (name != null ? name.hashCode() : 0)) * 31;
        List<MarkNwModel> marks = this.marks;
        if (marks != null) {
            marksHash = marks.hashCode();
        }
        return nameHash + marksHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LessonMarksNwModel(average=");
        sb.append(this.average);
        sb.append(", averageConvert=");
        sb.append(this.averageConvert);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", marks=");
        sb.append(this.marks);
        sb.append(")");
        return sb.toString();
    }
}
