/*
 * Holds the JSON days object as a map from each key to that day's DiaryNwModel;
 * DiaryStudentNwModel stores these as its values. getDays returns the field itself, so changes
 * made through it show up in equals and hashCode.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.HashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryDaysNwModel {
    @SerializedName("days")
    public final HashMap<String, DiaryNwModel> days;

    public DiaryDaysNwModel() {
        this(null, 1, null);
    }

    public final HashMap<String, DiaryNwModel> getDays() {
        return this.days;
    }

    public DiaryDaysNwModel(HashMap<String, DiaryNwModel> days) {
        this.days = days;
    }
    
    // Bit 1 in n replaces the argument with null
    public DiaryDaysNwModel(HashMap<String, DiaryNwModel> days, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is the only bit in use; passing 1 makes the map null whatever argument is given.
        this((n & 1) != 0 ? null : days);
    }

    @Override
    public int hashCode() {
        HashMap<String, DiaryNwModel> hashMap = this.days;
        // HashMap hashes and compares by its entries. Two models with the same keys and equal day
        // values are therefore equal regardless of insertion order.
        return hashMap != null ? hashMap.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DiaryDaysNwModel) {
                DiaryDaysNwModel diaryDaysNwModel = (DiaryDaysNwModel)object;
                if (Intrinsics.areEqual(this.days, diaryDaysNwModel.days)) {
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
        return "DiaryDaysNwModel(days=" + this.days + ")";
    }
}
