/*
 * Represents a subgroup with a required id, an optional name and an optional list of UserDbModel
 * members. Equality, hashing and text form cover all three fields, and list comparison reaches
 * each member's own equals.
 */
package app.data.model;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserSubGroupDbModel {
   public String idSubGroup;
   public String nameGroup;
   public List<UserDbModel> users;

   public final String getIdSubGroup() {
      return this.idSubGroup;
   }

   public final String getNameGroup() {
      return this.nameGroup;
   }

   public final List<UserDbModel> getUsers() {
      return this.users;
   }

   public UserSubGroupDbModel(String idSubGroup, String nameGroup, List<UserDbModel> users) {
      Intrinsics.checkParameterIsNotNull(idSubGroup, "idSubGroup");
      this.idSubGroup = idSubGroup;
      this.nameGroup = nameGroup;
      this.users = users;
   }

   // Default-argument constructor: each set bit of mask replaces that argument with its default
   public UserSubGroupDbModel(String idSubGroup, String nameGroup, List users, int mask, DefaultConstructorMarker marker) {
      // Bit 1 defaults idSubGroup to "" so the non-null check still passes, and bits 2 and 4 give
      // null for nameGroup and users.
      this((mask & 1) != 0 ? "" : idSubGroup, (mask & 2) != 0 ? null : nameGroup, (mask & 4) != 0 ? null : users);
   }

   public UserSubGroupDbModel() {
      // Calls the three-argument constructor directly with the same values that mask 7 would
      // produce through the constructor above.
      this("" , null, null);
   }

   @Override
   public String toString() {
      return "UserSubGroupDbModel(idSubGroup=" + this.idSubGroup + ", nameGroup=" + this.nameGroup + ", users=" + this.users + ")";
   }

   @Override
   public int hashCode() {
      String stringValue = this.idSubGroup;
      // Null fields add 0, so a default subgroup hashes to ("".hashCode() * 31 + 0) * 31 + 0 = 0.
      int result = (stringValue != null ? stringValue.hashCode() : 0) * 31;
      stringValue = this.nameGroup;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      List listValue = this.users;
      return result + (listValue != null ? listValue.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof UserSubGroupDbModel) {
            UserSubGroupDbModel model = (UserSubGroupDbModel)other;
            if(Intrinsics.areEqual(this.idSubGroup, model.idSubGroup) && Intrinsics.areEqual(this.nameGroup, model.nameGroup) && Intrinsics.areEqual(this.users, model.users)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }


}
