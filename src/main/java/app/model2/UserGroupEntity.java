/*
 * Named group of users, identified by a key, which may also hold named subgroups that each carry
 * their own users. The constructor checks nothing, so any field may be null. Equality and hashing
 * cover all four fields. Lists compare element by element in order, so two groups match only when
 * their users and subgroups match in the same order.
 */
package app.model2;

import app.model.user.UserEntity;

import g.r.d.Intrinsics;

import java.util.List;

public final class UserGroupEntity {
    public final String nameGroup;
    /**
     * key has no accessor here. It is read only through the public field, and it takes part in
     * equals, hashCode and toString.
     */
    public final String key;
    public final List<UserEntity> users;
    public final List<UserSubGroupEntity> subgroups;

    public UserGroupEntity(String nameGroup, String key, List<UserEntity> users, List<UserSubGroupEntity> subgroups) {
        this.nameGroup = nameGroup;
        this.key = key;
        this.users = users;
        this.subgroups = subgroups;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserGroupEntity) {
                UserGroupEntity userGroupEntity = (UserGroupEntity) other;
                return Intrinsics.a(this.nameGroup, userGroupEntity.nameGroup) && Intrinsics.a(this.key, userGroupEntity.key) && Intrinsics.a(this.users, userGroupEntity.users) && Intrinsics.a(this.subgroups, userGroupEntity.subgroups);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.nameGroup != null ? this.nameGroup.hashCode() : 0) * 31;
        result = (result + (this.key != null ? this.key.hashCode() : 0)) * 31;
        // A list's hash depends on each element's hashCode and on order, so reordering users
        // changes the group's hash.
        result = (result + (this.users != null ? this.users.hashCode() : 0)) * 31;
        return result + (this.subgroups != null ? this.subgroups.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserGroupEntity(nameGroup=" + this.nameGroup + ", key=" + this.key + ", users=" + this.users + ", subgroups=" + this.subgroups + ")";
    }

    public final String getNameGroup() {
        return this.nameGroup;
    }

    public final List<UserSubGroupEntity> getSubgroups() {
        return this.subgroups;
    }

    public final List<UserEntity> getUsers() {
        return this.users;
    }
}
