/*
 * Gson model for one user group: its direct users, a group name under the JSON key name, a key
 * string and nested subgroups. All four fields are final, filled by the constructors or by Gson,
 * and any of them may be null. equals, hashCode and toString cover all four fields in declaration
 * order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserGroupModel {
    @SerializedName(value = "users")
    public final List<UserModel> users;

    /**
     * Filled from the JSON key name.
     */
    @SerializedName(value = "name")
    public final String nameGroup;

    @SerializedName(value = "key")
    public final String key;

    @SerializedName(value = "subgroups")
    public final List<UserSubgroupModel> subgroups;

    /**
     * Leaves every field null; it gives Gson an instance to fill in from the payload.
     */
    public UserGroupModel() {
        this(null, null, null, null);
    }

    public UserGroupModel(List<UserModel> users, String nameGroup, String key, List<UserSubgroupModel> subgroups) {
        this.users = users;
        this.nameGroup = nameGroup;
        this.key = key;
        this.subgroups = subgroups;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getNameGroup() {
        return this.nameGroup;
    }

    public final List<UserSubgroupModel> getSubgroups() {
        return this.subgroups;
    }

    public final List<UserModel> getUsers() {
        return this.users;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserGroupModel) {
                UserGroupModel other = (UserGroupModel) o;
                // Two groups are equal only when all four fields match, null matching null; lists
                // compare element by element, in order.
                if (Intrinsics.areEqual(this.users, other.users) && Intrinsics.areEqual(this.nameGroup, other.nameGroup) && Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.subgroups, other.subgroups)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List<UserModel> users = this.users;
        // Fields are folded with multiplier 31 in the order users, nameGroup, key, subgroups, a
        // null field adding 0. Example: with only key set to "a", the steps give 0, 0, (0 + 97) *
        // 31 = 3007, and then 3007 + 0 = 3007.
        int result = (users != null ? users.hashCode() : 0) * 31;
        String nameGroup = this.nameGroup;
        result = (result + (nameGroup != null ? nameGroup.hashCode() : 0)) * 31;
        String key = this.key;
        result = (result + (key != null ? key.hashCode() : 0)) * 31;
        List<UserSubgroupModel> subgroups = this.subgroups;
        return result + (subgroups != null ? subgroups.hashCode() : 0);
    }

    public String toString() {
        return "UserGroupModel(users=" + this.users + ", nameGroup=" + this.nameGroup + ", key=" + this.key + ", subgroups=" + this.subgroups + ")";
    }
}
