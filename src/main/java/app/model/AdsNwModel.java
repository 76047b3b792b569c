/*
 * Gson model holding one list of section strings read from the JSON key sections, with equality
 * based on that list.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AdsNwModel {
    @SerializedName("sections")
    public List<String> sections;

    public final List<String> getSections() {
        return sections;
    }

    /**
     * Equal when the other object is this same instance, or is an AdsNwModel whose sections list
     * is equal, null matching null.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AdsNwModel) {
                AdsNwModel other = (AdsNwModel) o;
                if (Intrinsics.areEqual(this.sections, other.sections)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, in step with equals treating two null lists as equal.
        List<String> list = this.sections;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The label printed is ads, so log output shows ads=[...] for this field.
        return "AdsNwModel(ads=" + this.sections + ")";
    }
}
