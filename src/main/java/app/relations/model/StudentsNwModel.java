/*
 * Describes one student as eight nullable strings read from JSON, with equality, hashing and
 * printing over all eight. Several JSON keys differ from the field names: "name" fills id, "title"
 * fills fullName and "class" fills studentClass. The no-arg constructor leaves every field null,
 * so a key absent from the reply stays null.
 */
package app.relations.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudentsNwModel {
   /**
    * The JSON key is "name", but its value is exposed as id through getId.
    */
   @SerializedName("name")
   public final String id;
   @SerializedName("title")
   public final String fullName;
   @SerializedName("lastname")
   public final String lastName;
   @SerializedName("firstname")
   public final String firstName;
   @SerializedName("gender")
   public final String gender;
   @SerializedName("class")
   public final String studentClass;
   @SerializedName("parallel")
   public final String parallel;
   @SerializedName("city")
   public final String city;

   /**
    * Mask 255 sets all eight low bits, so every field starts as null.
    */
   public StudentsNwModel() {
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 255, (DefaultConstructorMarker)null);
   }

   public StudentsNwModel(String id, String fullName, String lastName, String firstName, String gender, String studentClass, String parallel, String city) {
      this.id = id;
      this.fullName = fullName;
      this.lastName = lastName;
      this.firstName = firstName;
      this.gender = gender;
      this.studentClass = studentClass;
      this.parallel = parallel;
      this.city = city;
   }

   /**
    * Bits 1, 2, 4 and so on up to 128 null the arguments in declaration order. The city check is
    * written the other way round but has the same effect: city is kept only when bit 128 is clear.
    * For example, mask 6 nulls fullName and lastName and keeps the rest.
    */
   public StudentsNwModel(String id, String fullName, String lastName, String firstName, String gender, String studentClass, String parallel, String city, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : fullName, (mask & 4) != 0 ? null : lastName, (mask & 8) != 0 ? null : firstName,
            (mask & 16) != 0 ? null : gender, (mask & 32) != 0 ? null : studentClass, (mask & 64) != 0 ? null : parallel,
            (mask & 128) == 0 ? city : null);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StudentsNwModel) {
            StudentsNwModel model = (StudentsNwModel)other;
            // Every field goes through null-safe equality, so a field that is null in both objects
            // counts as equal.
            if (Intrinsics.areEqual(this.id, model.id) && Intrinsics.areEqual(this.fullName, model.fullName) && Intrinsics.areEqual(this.lastName, model.lastName) && Intrinsics.areEqual(this.firstName, model.firstName) && Intrinsics.areEqual(this.gender, model.gender) && Intrinsics.areEqual(this.studentClass, model.studentClass) && Intrinsics.areEqual(this.parallel, model.parallel) && Intrinsics.areEqual(this.city, model.city)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final String getFirstname() {
      return this.firstName;
   }

   public final String getFullName() {
      return this.fullName;
   }

   public final String getId() {
      return this.id;
   }

   public final String getLastName() {
      return this.lastName;
   }

   public final String getStudentClass() {
      return this.studentClass;
   }

   @Override
   public int hashCode() {
      // Fields are chained with multiplier 31 in the order id, fullName, lastName, firstName,
      // gender, studentClass, parallel, city, and null fields add 0. Reordering the terms changes
      // the hash values but not equality.
      String value = this.id;
      int cityHash = 0;
      int result;
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      value = this.fullName;
      int fullNameHash;
      if (value != null) {
         fullNameHash = value.hashCode();
      } else {
         fullNameHash = 0;
      }

      value = this.lastName;
      int lastNameHash;
      if (value != null) {
         lastNameHash = value.hashCode();
      } else {
         lastNameHash = 0;
      }

      value = this.firstName;
      int firstNameHash;
      if (value != null) {
         firstNameHash = value.hashCode();
      } else {
         firstNameHash = 0;
      }

      value = this.gender;
      int genderHash;
      if (value != null) {
         genderHash = value.hashCode();
      } else {
         genderHash = 0;
      }

      value = this.studentClass;
      int studentClassHash;
      if (value != null) {
         studentClassHash = value.hashCode();
      } else {
         studentClassHash = 0;
      }

      value = this.parallel;
      int parallelHash;
      if (value != null) {
         parallelHash = value.hashCode();
      } else {
         parallelHash = 0;
      }

      value = this.city;
      if (value != null) {
         cityHash = value.hashCode();
      }

      // Example: with only id set to "a" (hash 97) and everything else null, the result is 97
      // multiplied by 31 seven times, with int overflow wrapping, because each later step adds 0.
      return (((((((result + fullNameHash) * 31 + lastNameHash) * 31 + firstNameHash) * 31 + genderHash) * 31 + studentClassHash) * 31 + parallelHash) * 31) + cityHash;
   }

   @Override
   public String toString() {
      return "StudentsNwModel(id=" + this.id + ", fullName=" + this.fullName + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", gender=" + this.gender + ", studentClass=" + this.studentClass + ", parallel=" + this.parallel + ", city=" + this.city + ")";
   }
}
