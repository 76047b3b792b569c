/*
 * Represents a named group holding a key, a list of UserDbModel members and a list of
 * UserSubGroupDbModel subgroups. The main constructor requires nameGroup to be non-null, while the
 * no-argument constructor fills in defaults through the mask constructor. Equality and hashing
 * descend into both lists, so they compare every nested user and subgroup.
 */
package app.data.model;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserGroupDbModel {
   public String nameGroup;
   public String key;
   public List<UserDbModel> users;
   public List<UserSubGroupDbModel> subgroups;

   public final String getNameGroup() {
      return this.nameGroup;
   }

   public final String getKey() {
      return this.key;
   }

   public final List<UserDbModel> getUsers() {
      return this.users;
   }

   public final List<UserSubGroupDbModel> getSubgroups() {
      return this.subgroups;
   }

   public UserGroupDbModel(String nameGroup, String key, List<UserDbModel> users, List<UserSubGroupDbModel> subgroups) {
      Intrinsics.checkParameterIsNotNull(nameGroup, "nameGroup");
      this.nameGroup = nameGroup;
      this.key = key;
      this.users = users;
      this.subgroups = subgroups;
   }

   // Default-argument constructor: each set bit of mask replaces that argument with its default
   public UserGroupDbModel(String nameGroup, String key, List users, List subgroups, int mask, DefaultConstructorMarker marker) {
      // Bits 1 and 2 default the two strings to "" rather than null, which lets nameGroup pass its
      // non-null check; bits 4 and 8 default the lists to null.
      this((mask & 1) != 0 ? "" : nameGroup, (mask & 2) != 0 ? "" : key, (mask & 4) != 0 ? null : users, (mask & 8) != 0 ? null : subgroups);
   }

   @Override
   public String toString() {
      return "UserGroupDbModel(nameGroup=" + this.nameGroup + ", key=" + this.key + ", users=" + this.users + ", subgroups=" + this.subgroups + ")";
   }

   @Override
   public int hashCode() {
      String stringValue = this.nameGroup;
      int result = (stringValue != null ? stringValue.hashCode() : 0) * 31;
      stringValue = this.key;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      List listValue = this.users;
      result = (result + (listValue != null ? listValue.hashCode() : 0)) * 31;
      listValue = this.subgroups;
      // For the all-default instance both strings are "" (hash 0) and both lists are null, so the
      // result is 0.
      return result + (listValue != null ? listValue.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof UserGroupDbModel) {
            UserGroupDbModel model = (UserGroupDbModel)other;
            if(Intrinsics.areEqual(this.nameGroup, model.nameGroup) && Intrinsics.areEqual(this.key, model.key) && Intrinsics.areEqual(this.users, model.users) && Intrinsics.areEqual(this.subgroups, model.subgroups)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }


   public UserGroupDbModel() {
      // Mask 15 sets all four bits, giving nameGroup "", key "", users null and subgroups null.
      this((String)null, (String)null, (List)null, (List)null, 15, (DefaultConstructorMarker)null);
   }


}
