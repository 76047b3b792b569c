/*
 * Describes one user: a required userId, three name parts and two further optional strings. Every
 * field is public and mutable, and equals, hashCode and toString read all six fields, so two users
 * with the same userId but different names are not equal.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserDbModel {
   public String userId;
   public String firstName;
   public String lastName;
   public String middleName;
   public String search;
   public String info;

   public final String getUserId() {
      return this.userId;
   }

   public final String getFirstName() {
      return this.firstName;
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

   public final String getInfo() {
      return this.info;
   }

   public UserDbModel(String userId, String firstName, String lastName, String middleName, String search, String info) {
      // Only userId is checked; firstName, lastName, middleName, search and info may each be null.
      Intrinsics.checkParameterIsNotNull(userId, "userId");
      this.userId = userId;
      this.firstName = firstName;
      this.lastName = lastName;
      this.middleName = middleName;
      this.search = search;
      this.info = info;
   }

   @Override
   public String toString() {
      return "UserDbModel(userId=" + this.userId + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", middleName=" + this.middleName + ", search=" + this.search + ", info=" + this.info + ")";
   }

   @Override
   public int hashCode() {
      String stringValue = this.userId;
      // Fields are combined in declaration order, each step adding a field's hash (0 for null) and
      // multiplying by 31 before the next, so swapping first and last name generally gives a
      // different hash.
      int result = (stringValue != null ? stringValue.hashCode() : 0) * 31;
      String fieldValue = this.firstName;
      result = (result + (fieldValue != null ? fieldValue.hashCode() : 0)) * 31;
      fieldValue = this.lastName;
      result = (result + (fieldValue != null ? fieldValue.hashCode() : 0)) * 31;
      fieldValue = this.middleName;
      result = (result + (fieldValue != null ? fieldValue.hashCode() : 0)) * 31;
      fieldValue = this.search;
      result = (result + (fieldValue != null ? fieldValue.hashCode() : 0)) * 31;
      fieldValue = this.info;
      return result + (fieldValue != null ? fieldValue.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // Reference equality returns true at once; otherwise the class is final, so instanceof
      // admits only UserDbModel, and all six fields must match, with null equal only to null.
      if(this != other) {
         if(other instanceof UserDbModel) {
            UserDbModel model = (UserDbModel)other;
            if(Intrinsics.areEqual(this.userId, model.userId) && Intrinsics.areEqual(this.firstName, model.firstName) && Intrinsics.areEqual(this.lastName, model.lastName) && Intrinsics.areEqual(this.middleName, model.middleName) && Intrinsics.areEqual(this.search, model.search) && Intrinsics.areEqual(this.info, model.info)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }


}
