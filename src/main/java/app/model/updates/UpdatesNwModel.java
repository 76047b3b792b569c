/*
 * Immutable Gson model that pairs two nullable lists of UpdateNwModel under the keys latest and
 * old, with equality and hashing over both lists.
 */
package app.model.updates;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One student's updates: "latest" holds the new entries, "old" the ones already seen. A missing
 * key leaves its list null; ScheduleMapper turns a null list into an empty one.
 */
public final class UpdatesNwModel {
    @SerializedName("latest")
    public final List<UpdateNwModel> latest;
    @SerializedName("old")
    public final List<UpdateNwModel> old;

    public UpdatesNwModel() {
        // Mask 3 sets both bits, so both lists start null.
        this(null, null, 3, null);
    }

    public UpdatesNwModel(List<UpdateNwModel> latest, List<UpdateNwModel> old) {
        // The lists are stored by reference, so later changes to a passed list show through this
        // object and change its hash.
        this.latest = latest;
        this.old = old;
    }

    // Each set bit in n replaces the matching argument with null
    public UpdatesNwModel(List<UpdateNwModel> latest, List<UpdateNwModel> old, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // n = 1 nulls latest, 2 nulls old, 3 nulls both; for example n = 2 keeps latest as passed.
        this((n & 1) != 0 ? null : latest, (n & 2) != 0 ? null : old);
    }

    public final List<UpdateNwModel> getLatest() {
        return this.latest;
    }

    public final List<UpdateNwModel> getOld() {
        return this.old;
    }

    @Override
    public int hashCode() {
        // The latest hash is multiplied by 31 before the old hash is added, so swapping the two
        // lists usually changes the result; a null list counts as 0.
        int result = (this.latest != null ? this.latest.hashCode() : 0) * 31;
        return result + (this.old != null ? this.old.hashCode() : 0);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof UpdatesNwModel) {
                UpdatesNwModel other = (UpdatesNwModel) object;
                // Lists compare element by element and in order, each element through
                // UpdateNwModel.equals, so the same entries in a different order are not equal.
                return Intrinsics.areEqual(this.latest, other.latest) && Intrinsics.areEqual(this.old, other.old);
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, which lists every entry.
        return "UpdatesNwModel(latest=" + this.latest + ", old=" + this.old + ")";
    }
}
