/*
 * Pair of school and user name with value equality on both strings.
 */
package app.model2;

import g.r.d.Intrinsics;

public final class AuthPersistEntity {
    public final String school;
    public final String userName;

    public AuthPersistEntity(String school, String userName) {
        Intrinsics.c(school, "school");
        Intrinsics.c(userName, "userName");
        this.school = school;
        this.userName = userName;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AuthPersistEntity) {
                AuthPersistEntity authPersistEntity = (AuthPersistEntity) other;
                return Intrinsics.a(this.school, authPersistEntity.school) && Intrinsics.a(this.userName, authPersistEntity.userName);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The school hash is multiplied by 31 before the userName hash is added. Because of this,
        // the order of the fields matters to the hash just as it does to equals.
        int result = (this.school != null ? this.school.hashCode() : 0) * 31;
        return result + (this.userName != null ? this.userName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AuthPersistEntity(school=" + this.school + ", userName=" + this.userName + ")";
    }

    public final String getSchool() {
        return this.school;
    }

    public final String getUserName() {
        return this.userName;
    }
}
