/*
 * Represents one diary day read from JSON: name, title, an alert text, an optional holiday name,
 * the regular lessons keyed by string and a list of extra lessons. The fields are final and may be
 * null, and the no-argument constructor passes mask 63 to leave all six null. DiaryDaysNwModel
 * maps keys to these objects, and each one holds DiaryItemNwModel and DiaryExtraItemNwModel
 * entries. equals and hashCode recurse into those nested items.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryNwModel {
    @SerializedName(value = "name")
    public final String name;
    @SerializedName(value = "title")
    public final String title;
    @SerializedName(value = "alert")
    public final String alert;
    @SerializedName(value = "holiday_name")
    public final String holidayName;
    /**
     * Iteration follows HashMap order, so any display order has to come from elsewhere, such as
     * each item's sortIndex.
     */
    @SerializedName(value = "items")
    public final HashMap<String, DiaryItemNwModel> lessons;
    /**
     * A list, so extra lessons keep the order of the JSON array.
     */
    @SerializedName(value = "items_extday")
    public final List<DiaryExtraItemNwModel> extraLessons;

    public DiaryNwModel() {
        // 63 is 0x3F, one bit for each of the six parameters, so every field becomes null.
        this(null, null, null, null, null, null, 63, (DefaultConstructorMarker)null);
    }

    public final String getAlert() {
        return this.alert;
    }

    public final List<DiaryExtraItemNwModel> getExtraLessons() {
        return this.extraLessons;
    }

    public final String getHolidayName() {
        return this.holidayName;
    }

    public final HashMap<String, DiaryItemNwModel> getLessons() {
        return this.lessons;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }


    @Override
    public String toString() {
        return "DiaryNwModel(name=" + this.name + ", title=" + this.title + ", alert=" + this.alert + ", holidayName=" + this.holidayName + ", lessons=" + this.lessons + ", extraLessons=" + this.extraLessons + ")";
    }
    
    public DiaryNwModel(String name, String title, String alert, String holidayName, HashMap<String, DiaryItemNwModel> lessons, List<DiaryExtraItemNwModel> extraLessons) {
        this.name = name;
        this.title = title;
        this.alert = alert;
        this.holidayName = holidayName;
        this.lessons = lessons;
        this.extraLessons = extraLessons;
    }
    
    // Each set bit in n replaces the matching argument with null
    public DiaryNwModel(String name, String title, String alert, String holidayName, HashMap hashMap, List list, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // The raw HashMap and List arguments are passed through unchanged, so their element types
        // are not checked here.
        this((n & 1) != 0 ? null : name, (n & 2) != 0 ? null : title, (n & 4) != 0 ? null : alert,
                (n & 8) != 0 ? null : holidayName, (n & 0x10) != 0 ? null : hashMap, (n & 0x20) != 0 ? null : list);
    }

    @Override
    public int hashCode() {
        String string = this.name;
        int n2 = (string != null ? string.hashCode() : 0) * 31;
        String string2 = this.title;
        int n3 = ((n2 + (string2 != null ? string2.hashCode() : 0)) * 31 + (this.alert != null ? this.alert.hashCode() : 0)) * 31;
        String string4 = this.holidayName;
        int n4 = string4 != null ? string4.hashCode() : 0;
        HashMap<String, DiaryItemNwModel> hashMap = this.lessons;
        int n5 = hashMap != null ? hashMap.hashCode() : 0;
        List<DiaryExtraItemNwModel> list = this.extraLessons;
        int n6 = list != null ? list.hashCode() : 0;
        // Combines the fields in order with multiplier 31, counting null as 0. The nested map and
        // list hash by their contents, so hashing one day walks every lesson it holds.
        int n7 = ((n3 + n4) * 31 + n5) * 31 + n6;
        return n7;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DiaryNwModel) {
                DiaryNwModel diaryNwModel = (DiaryNwModel)object;
                // Lessons compare as maps of equal items and extra lessons as ordered lists. The
                // same extra lessons in a different order make two days unequal.
                if (Intrinsics.areEqual((Object)this.name, (Object)diaryNwModel.name) && Intrinsics.areEqual((Object)this.title, (Object)diaryNwModel.title) && Intrinsics.areEqual((Object)this.alert, (Object)diaryNwModel.alert) && Intrinsics.areEqual((Object)this.holidayName, (Object)diaryNwModel.holidayName) && Intrinsics.areEqual(this.lessons, diaryNwModel.lessons) && Intrinsics.areEqual(this.extraLessons, diaryNwModel.extraLessons)) {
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
