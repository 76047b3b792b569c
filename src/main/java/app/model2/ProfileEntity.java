/*
 * Holds a user profile made of ten optional strings: id, full, last, first and middle names, an
 * upload file URL, gender, city, email and vendor. No field is null-checked. Only fullName and
 * uploadFileUrl have getters; the rest are read through the public fields. Equality and hashing
 * compare all ten fields in constructor order.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileEntity {
    public final String city;
    public final String email;
    public final String firstName;
    public final String fullName;
    public final String gender;

    /**
     * id is one of ten compared fields, not a sole key. Two profiles with the same id but a
     * different email are unequal.
     */
    public final String id;
    public final String lastName;
    public final String middleName;
    public final String uploadFileUrl;
    public final String vendor;

    public final String getFullName() {
        return this.fullName;
    }

    public final String getUploadFileUrl() {
        return this.uploadFileUrl;
    }

    /**
     * The constructor takes ten String parameters in a row, so swapped arguments still compile.
     * Callers must keep exactly this order.
     */
    public ProfileEntity(String id, String fullName, String lastName, String firstName, String middleName, String uploadFileUrl, String gender, String city, String email, String vendor) {
        this.id = id;
        this.fullName = fullName;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.uploadFileUrl = uploadFileUrl;
        this.gender = gender;
        this.city = city;
        this.email = email;
        this.vendor = vendor;
    }

    @Override
    public int hashCode() {
        // hashCode comes before equals here, but both walk the same ten fields in the same order,
        // which keeps equal profiles hashing alike.
        String id = this.id;
        int i = 0;
        // Each null field adds 0 before the multiply, so a profile with every field null hashes to
        // 0. With only id "A" (hash 65) set, the hash is 65 multiplied by 31 nine times, wrapping
        // as int arithmetic does.
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String fullName = this.fullName;
        int withFullName = (withId + (fullName != null ? fullName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        int withLastName = (withFullName + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        int withFirstName = (withLastName + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String middleName = this.middleName;
        int withMiddleName = (withFirstName + (middleName != null ? middleName.hashCode() : 0)) * 31;
        String uploadFileUrl = this.uploadFileUrl;
        int withUploadFileUrl = (withMiddleName + (uploadFileUrl != null ? uploadFileUrl.hashCode() : 0)) * 31;
        String gender = this.gender;
        int withGender = (withUploadFileUrl + (gender != null ? gender.hashCode() : 0)) * 31;
        String city = this.city;
        int withCity = (withGender + (city != null ? city.hashCode() : 0)) * 31;
        String email = this.email;
        int withEmail = (withCity + (email != null ? email.hashCode() : 0)) * 31;
        String vendor = this.vendor;
        if (vendor != null) {
            i = vendor.hashCode();
        }
        return withEmail + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileEntity) {
                ProfileEntity profileEntity = (ProfileEntity) obj;
                if (Intrinsics.areEqual((Object) this.id, (Object) profileEntity.id) && Intrinsics.areEqual((Object) this.fullName, (Object) profileEntity.fullName) && Intrinsics.areEqual((Object) this.lastName, (Object) profileEntity.lastName) && Intrinsics.areEqual((Object) this.firstName, (Object) profileEntity.firstName) && Intrinsics.areEqual((Object) this.middleName, (Object) profileEntity.middleName) && Intrinsics.areEqual((Object) this.uploadFileUrl, (Object) profileEntity.uploadFileUrl) && Intrinsics.areEqual((Object) this.gender, (Object) profileEntity.gender) && Intrinsics.areEqual((Object) this.city, (Object) profileEntity.city) && Intrinsics.areEqual((Object) this.email, (Object) profileEntity.email) && Intrinsics.areEqual((Object) this.vendor, (Object) profileEntity.vendor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // toString prints every field, including email and the names, so logging a profile writes
        // them all out.
        return "ProfileEntity(id=" + this.id + ", fullName=" + this.fullName + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", middleName=" + this.middleName + ", uploadFileUrl=" + this.uploadFileUrl + ", gender=" + this.gender + ", city=" + this.city + ", email=" + this.email + ", vendor=" + this.vendor + ")";
    }
}
