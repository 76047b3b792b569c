/*
 * Holds a user profile as Gson reads it from JSON: a nested RelationsNwModel plus ten strings for
 * identifiers, names, gender, city, email and vendor. @SerializedName ties each field to a JSON
 * key, with the key name filling id and title filling fullName, the same keys StudentMarksNwModel
 * maps to studentId and studentFullName. All eleven fields are final and nullable; the no-argument
 * constructor goes through the mask constructor so each starts null. equals, hashCode and toString
 * cover the same eleven fields in declaration order and call into RelationsNwModel for the nested
 * object.
 */
package app.profile.model;

import com.google.gson.annotations.SerializedName;

import app.relations.model.RelationsNwModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileNwModel {
    @SerializedName("relations")
    public final RelationsNwModel relations;
    @SerializedName("name")
    public final String id;
    @SerializedName("uploadFileUrl")
    public final String uploadFileUrl;
    @SerializedName("title")
    public final String fullName;
    @SerializedName("lastname")
    public final String lastName;
    @SerializedName("firstname")
    public final String firstName;
    @SerializedName("middlename")
    public final String middleName;
    @SerializedName("gender")
    public final String gender;
    @SerializedName("city")
    public final String city;
    @SerializedName("email")
    public final String email;
    @SerializedName("vendor")
    public final String vendor;

    public ProfileNwModel() {
        // 2047 is 2^11 - 1, so each of the eleven mask bits is set and every argument becomes
        // null.
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    public ProfileNwModel(RelationsNwModel relations, String id, String uploadFileUrl, String fullName, String lastName, String firstName, String middleName, String gender, String city, String email, String vendor) {
        this.relations = relations;
        this.id = id;
        this.uploadFileUrl = uploadFileUrl;
        this.fullName = fullName;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.gender = gender;
        this.city = city;
        this.email = email;
        this.vendor = vendor;
    }

    // Every bit set in mask replaces the matching argument with null.
    public ProfileNwModel(RelationsNwModel relations, String id, String uploadFileUrl, String fullName, String lastName, String firstName, String middleName, String gender, String city, String email, String vendor, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits run in parameter order from 1 for relations to 1024 for vendor; e.g. mask 1536
        // (512|1024) nulls email and vendor only.
        this((mask & 1) != 0 ? null : relations, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : uploadFileUrl, (mask & 8) != 0 ? null : fullName, (mask & 16) != 0 ? null : lastName, (mask & 32) != 0 ? null : firstName, (mask & 64) != 0 ? null : middleName, (mask & 128) != 0 ? null : gender, (mask & 256) != 0 ? null : city, (mask & 512) != 0 ? null : email, (mask & 1024) != 0 ? null : vendor);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileNwModel) {
                ProfileNwModel profileNwModel = (ProfileNwModel) obj;
                // relations is checked first through RelationsNwModel's own equals, and the ten
                // strings follow with null matching null; the first mismatch ends the chain.
                return Intrinsics.areEqual(this.relations, profileNwModel.relations) && Intrinsics.areEqual((Object) this.id, (Object) profileNwModel.id) && Intrinsics.areEqual((Object) this.uploadFileUrl, (Object) profileNwModel.uploadFileUrl) && Intrinsics.areEqual((Object) this.fullName, (Object) profileNwModel.fullName) && Intrinsics.areEqual((Object) this.lastName, (Object) profileNwModel.lastName) && Intrinsics.areEqual((Object) this.firstName, (Object) profileNwModel.firstName) && Intrinsics.areEqual((Object) this.middleName, (Object) profileNwModel.middleName) && Intrinsics.areEqual((Object) this.gender, (Object) profileNwModel.gender) && Intrinsics.areEqual((Object) this.city, (Object) profileNwModel.city) && Intrinsics.areEqual((Object) this.email, (Object) profileNwModel.email) && Intrinsics.areEqual((Object) this.vendor, (Object) profileNwModel.vendor);
            }
            return false;
        }
        return true;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final RelationsNwModel getRelations() {
        return this.relations;
    }

    public final String getUploadFileUrl() {
        return this.uploadFileUrl;
    }

    public final String getVendor() {
        return this.vendor;
    }

    @Override
    public int hashCode() {
        RelationsNwModel relations = this.relations;
        int vendorHash = 0;
        // relations gets the highest power of 31, its hash being multiplied by 31 ten times before
        // vendor is added; a null field counts as 0, so a profile with every field null hashes to
        // 0, and int overflow wraps without error.
        int relationsHash = (relations != null ? relations.hashCode() : 0) * 31;
        String id = this.id;
        int idHash = (relationsHash + (id != null ? id.hashCode() : 0)) * 31;
        String uploadFileUrl = this.uploadFileUrl;
        int uploadFileUrlHash = (idHash + (uploadFileUrl != null ? uploadFileUrl.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        int fullNameHash = (uploadFileUrlHash + (fullName != null ? fullName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        int lastNameHash = (fullNameHash + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        int firstNameHash = (lastNameHash + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String middleName = this.middleName;
        int middleNameHash = (firstNameHash + (middleName != null ? middleName.hashCode() : 0)) * 31;
        String gender = this.gender;
        int genderHash = (middleNameHash + (gender != null ? gender.hashCode() : 0)) * 31;
        String city = this.city;
        int cityHash = (genderHash + (city != null ? city.hashCode() : 0)) * 31;
        String email = this.email;
        int emailHash = (cityHash + (email != null ? email.hashCode() : 0)) * 31;
        String vendor = this.vendor;
        if (vendor != null) {
            vendorHash = vendor.hashCode();
        }
        return emailHash + vendorHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProfileNwModel(relations=");
        // relations prints through RelationsNwModel's toString, and any null field prints as the
        // text null, as StringBuilder.append does for a null object.
        sb.append(this.relations);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", uploadFileUrl=");
        sb.append(this.uploadFileUrl);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", middleName=");
        sb.append(this.middleName);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", vendor=");
        sb.append(this.vendor);
        sb.append(")");
        return sb.toString();
    }
}
