/*
 * Holds one grading period read from JSON: a short and a full name, two flags, start and end as
 * strings, and its list of weeks. All fields are mutable and no constructor sets them, so they
 * stay null until deserialization fills them. The disabled and ambigious flags have no getters but
 * still count in equality, hashing and text form.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PeriodNwModel {
    /**
     * The field and its JSON key are both spelled ambigious, and the key must match the incoming
     * JSON exactly for the value to be read.
     */
    @SerializedName("ambigious")
    public Boolean ambigious;
    @SerializedName("disabled")
    public Boolean disabled;
    /**
     * start and end are kept as the received text; no date parsing happens in this class.
     */
    @SerializedName("end")
    public String end;
    @SerializedName("fullname")
    public String fullName;
    @SerializedName("name")
    public String name;
    @SerializedName("start")
    public String start;
    @SerializedName("weeks")
    public List<WeekNwModel> weeks;

    public final String getEnd() {
        return this.end;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStart() {
        return this.start;
    }

    public final List<WeekNwModel> getWeeks() {
        return this.weeks;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PeriodNwModel) {
                PeriodNwModel periodNwModel = (PeriodNwModel) obj;
                // Fields are compared in the order name, fullName, disabled, ambigious, start,
                // end, weeks, which is the same order hashCode folds them, and a null matches only
                // a null.
                if (Intrinsics.areEqual(this.name, periodNwModel.name) && Intrinsics.areEqual(this.fullName, periodNwModel.fullName) && Intrinsics.areEqual(this.disabled, periodNwModel.disabled) && Intrinsics.areEqual(this.ambigious, periodNwModel.ambigious) && Intrinsics.areEqual(this.start, periodNwModel.start) && Intrinsics.areEqual(this.end, periodNwModel.end) && Intrinsics.areEqual(this.weeks, periodNwModel.weeks)) {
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
        String str2 = this.fullName;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Boolean bool = this.disabled;
        // Boolean flags hash to 1231 for true, 1237 for false and 0 for null, so a missing flag
        // and a false flag give different hashes. This matches equals, which also tells null apart
        // from false.
        hashCode = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        bool = this.ambigious;
        hashCode = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        str2 = this.start;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.end;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        List list = this.weeks;
        // The weeks list hash visits every WeekNwModel, so its cost grows with the number of
        // weeks.
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PeriodNwModel(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", fullName=");
        stringBuilder.append(this.fullName);
        stringBuilder.append(", disabled=");
        stringBuilder.append(this.disabled);
        stringBuilder.append(", ambigious=");
        stringBuilder.append(this.ambigious);
        stringBuilder.append(", start=");
        stringBuilder.append(this.start);
        stringBuilder.append(", end=");
        stringBuilder.append(this.end);
        stringBuilder.append(", weeks=");
        stringBuilder.append(this.weeks);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
