/*
 * Holds the list of recipient groups read from JSON under the key groups, which may be null. The
 * list is fixed at construction, and equality, hashing and text form depend only on it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReceiverResultModel {
    @SerializedName("groups")
    public final List<UserGroupModel> groups;

    public ReceiverResultModel() {
        // Mask 1 sets the only bit, so the group list starts null.
        this(null, 1, null);
    }

    public ReceiverResultModel(List<UserGroupModel> list) {
        this.groups = list;
    }

    /**
     * Bit 1 of i replaces the list with null. marker is not read.
     */
    public ReceiverResultModel(List list, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : list);
    }

    public final List<UserGroupModel> getGroups() {
        return this.groups;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReceiverResultModel) {
                if (Intrinsics.areEqual(this.groups, ((ReceiverResultModel) obj).groups)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List list = this.groups;
        // A null list hashes to 0, matching equals, which treats two null lists as equal.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ReceiverResultModel(groups=");
        stringBuilder.append(this.groups);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
