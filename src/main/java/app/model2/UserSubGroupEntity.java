/*
 * Named list of users forming one subgroup. The subgroup is compared and hashed on both the list
 * and the name.
 */
package app.model2;

import app.model.user.UserEntity;

import g.r.d.Intrinsics;

import java.util.List;

public final class UserSubGroupEntity {
    public final String nameGroup;
    public final List<UserEntity> users;

    /**
     * The parameters come users first and name second, so callers must pass them in that order.
     */
    public UserSubGroupEntity(List<UserEntity> users, String nameGroup) {
        this.users = users;
        this.nameGroup = nameGroup;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserSubGroupEntity) {
                UserSubGroupEntity userSubGroupEntity = (UserSubGroupEntity) other;
                return Intrinsics.a(this.users, userSubGroupEntity.users) && Intrinsics.a(this.nameGroup, userSubGroupEntity.nameGroup);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The users list is hashed first and multiplied by 31, then the name hash is added,
        // matching the order equals compares them.
        int result = (this.users != null ? this.users.hashCode() : 0) * 31;
        return result + (this.nameGroup != null ? this.nameGroup.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserSubGroupEntity(users=" + this.users + ", nameGroup=" + this.nameGroup + ")";
    }

    public final String getNameGroup() {
        return this.nameGroup;
    }

    public final List<UserEntity> getUsers() {
        return this.users;
    }
}
