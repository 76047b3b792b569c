/*
 * Gson model for one user, with six nullable string fields read from name, firstname, lastname,
 * middlename, search and info. The fields are public and not final, and equals and hashCode read
 * their current values, so assigning any field changes both results.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UserModel {
    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "firstname")
    public String firstName;

    @SerializedName(value = "lastname")
    public String lastName;

    @SerializedName(value = "middlename")
    public String middleName;

    @SerializedName(value = "search")
    public String search;

    @SerializedName(value = "info")
    public String info;

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getName() {
        return this.name;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserModel) {
                UserModel other = (UserModel) o;
                // Equal only when all six fields match, null matching null.
                if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.firstName, other.firstName) && Intrinsics.areEqual(this.lastName, other.lastName) && Intrinsics.areEqual(this.middleName, other.middleName) && Intrinsics.areEqual(this.search, other.search) && Intrinsics.areEqual(this.info, other.info)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getSearch() {
        return this.search;
    }

    public int hashCode() {
        String value = this.name;
        // The six fields are folded with multiplier 31 in declaration order, a null field counting
        // as 0. Example: with only info set to "x", every earlier step stays 0 and the result is
        // "x".hashCode() = 120.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.firstName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.lastName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.middleName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.search;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.info;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        // The name field is printed with the label id.
        return "UserModel(id=" + this.name + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", middleName=" + this.middleName + ", search=" + this.search + ", info=" + this.info + ")";
    }
}
