/*
 * Holds one user as an immutable value made of an id and five optional name and text fields. Only
 * id is checked for null. equals, hashCode and toString cover all six fields, so two users with
 * the same id but a different info are unequal.
 */
package app.model.user;

import kotlin.jvm.internal.Intrinsics;

public final class UserEntity {

    public final String id;
    public final String firstName;
    public final String lastName;
    public final String middleName;
    public final String search;
    public final String info;

    public UserEntity(String id, String firstName, String lastName, String middleName, String search, String info) {
        // A null id throws here before any field is set; the other five arguments may be null.
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.search = search;
        this.info = info;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getId() {
        return this.id;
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

    public final String getSearch() {
        return this.search;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserEntity)) {
            return false;
        }
        UserEntity userEntity = (UserEntity) other;
        // Every field goes through Intrinsics.areEqual, so null matches null, and search and info
        // count toward equality as much as the names do.
        return Intrinsics.areEqual(this.id, (Object) userEntity.id) && Intrinsics.areEqual(this.firstName, (Object) userEntity.firstName) && Intrinsics.areEqual(this.lastName, (Object) userEntity.lastName) && Intrinsics.areEqual(this.middleName, (Object) userEntity.middleName) && Intrinsics.areEqual(this.search, (Object) userEntity.search) && Intrinsics.areEqual(this.info, (Object) userEntity.info);
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int infoHash = 0;
        // Uses the same add-then-multiply-by-31 chain as MessageEntity: with id hash h and every
        // other field null, the result is h·31^5, wrapping on int overflow.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String firstName = this.firstName;
        int hashCode2 = (hashCode + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        int hashCode3 = (hashCode2 + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String middleName = this.middleName;
        int hashCode4 = (hashCode3 + (middleName != null ? middleName.hashCode() : 0)) * 31;
        String search = this.search;
        int hashCode5 = (hashCode4 + (search != null ? search.hashCode() : 0)) * 31;
        String info = this.info;
        // info is added last without a multiply, and a null info adds 0.
        if (info != null) {
            infoHash = info.hashCode();
        }
        return hashCode5 + infoHash;
    }

    @Override
    public String toString() {
        // Lists all six fields by name, nulls included, and is the form MessageEntity.toString
        // prints for sender and recipients.
        return "UserEntity(id=" + this.id + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", middleName=" + this.middleName + ", search=" + this.search + ", info=" + this.info + ")";
    }
}
