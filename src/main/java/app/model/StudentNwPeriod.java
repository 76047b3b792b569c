/*
 * Holds one student's period list read from JSON: a name, a title and the PeriodNwModel entries.
 * All three fields are mutable and stay null until deserialization fills them. The title has no
 * getter but still counts in equality and hashing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StudentNwPeriod {
    @SerializedName("name")
    public String name;
    @SerializedName("periods")
    public List<PeriodNwModel> periods;
    @SerializedName("title")
    public String title;

    public final List<PeriodNwModel> getPeriods() {
        return this.periods;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StudentNwPeriod) {
                StudentNwPeriod studentNwPeriod = (StudentNwPeriod) obj;
                if (Intrinsics.areEqual(this.name, studentNwPeriod.name) && Intrinsics.areEqual(this.title, studentNwPeriod.title) && Intrinsics.areEqual(this.periods, studentNwPeriod.periods)) {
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
        String str2 = this.title;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List list = this.periods;
        // Folds name, then title, then periods, with each null counting as 0. With all three null,
        // the result is 0.
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The text form labels name as studentId and title as studentFullName, which differ from
        // the JSON keys.
        stringBuilder.append("StudentNwPeriod(studentId=");
        stringBuilder.append(this.name);
        stringBuilder.append(", studentFullName=");
        stringBuilder.append(this.title);
        stringBuilder.append(", periods=");
        stringBuilder.append(this.periods);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
