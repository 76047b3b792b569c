/*
 * Holds a week's title with its start and end as raw strings from JSON; nothing here parses them
 * or checks that start comes before end. All three fields are final and nullable. Mask 7 in the
 * no-argument constructor sets all three bits, so each field starts null. equals and hashCode
 * compare the three strings in order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WeekNwModel {
    @SerializedName("title")
    public final String title;
    @SerializedName("start")
    public final String start;
    @SerializedName("end")
    public final String end;

    public WeekNwModel() {
        this(null, null, null, 7, null);
    }

    public final String getEnd() {
        return this.end;
    }

    public final String getStart() {
        return this.start;
    }

    public final String getTitle() {
        return this.title;
    }


    @Override
    public String toString() {
        return "WeekNwModel(title=" + this.title + ", start=" + this.start + ", end=" + this.end + ")";
    }
    
    public WeekNwModel(String title, String start, String end) {
        this.title = title;
        this.start = start;
        this.end = end;
    }
    
    // Each set bit in n replaces the matching argument with null
    public WeekNwModel(String title, String start, String end, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, n = 0x6 keeps title and nulls start and end.
        this((n & 1) != 0 ? null : title, (n & 2) != 0 ? null : start, (n & 4) != 0 ? null : end);
    }

    @Override
    public int hashCode() {
        String string = this.title;
        int n2 = (string != null ? string.hashCode() : 0) * 31;
        String string2 = this.start;
        int n3 = string2 != null ? string2.hashCode() : 0;
        String string3 = this.end;
        int n4 = string3 != null ? string3.hashCode() : 0;
        // If title and start are null the first terms are 0, so the result is just end's hash;
        // with all three null it is 0.
        return (n2 + n3) * 31 + n4;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof WeekNwModel) {
                WeekNwModel weekNwModel = (WeekNwModel)object;
                // Each string is compared with null-safe areEqual, so two weeks with every field
                // null are equal.
                if (Intrinsics.areEqual((Object)this.title, (Object)weekNwModel.title) && Intrinsics.areEqual((Object)this.start, (Object)weekNwModel.start) && Intrinsics.areEqual((Object)this.end, (Object)weekNwModel.end)) {
                    return true;
                }
                return false;
            }
        } else {
            return true;
        }
        return false;
    }
}
