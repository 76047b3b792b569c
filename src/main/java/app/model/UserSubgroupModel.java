/*
 * Gson model for one subgroup: its users list and its name from the JSON key name, both final and
 * possibly null. UserGroupMapper reads it through getNameGroup and getUsers when it builds
 * database subgroups.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserSubgroupModel {
    @SerializedName("users")
    public final List<UserModel> users;

    @SerializedName("name")
    public final String nameGroup;

    /**
     * Both fields start as null, and Gson fills them in from the payload.
     */
    public UserSubgroupModel() {
        this(null, null);
    }

    public UserSubgroupModel(List<UserModel> users, String nameGroup) {
        this.users = users;
        this.nameGroup = nameGroup;
    }

    public final String getNameGroup() {
        return this.nameGroup;
    }

    public final List<UserModel> getUsers() {
        return this.users;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserSubgroupModel) {
                UserSubgroupModel other = (UserSubgroupModel) o;
                // Equal when both the users lists and the names match, null matching null.
                if (Intrinsics.areEqual(this.users, other.users) && Intrinsics.areEqual(this.nameGroup, other.nameGroup)) {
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
        // Combines users and then nameGroup with multiplier 31. Example: users null and nameGroup
        // "b" gives 0 * 31 + 98 = 98.
        int result = (users != null ? users.hashCode() : 0) * 31;
        String nameGroup = this.nameGroup;
        return result + (nameGroup != null ? nameGroup.hashCode() : 0);
    }

    public String toString() {
        return "UserSubgroupModel(users=" + this.users + ", nameGroup=" + this.nameGroup + ")";
    }
}
