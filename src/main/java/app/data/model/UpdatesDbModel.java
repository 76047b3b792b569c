/*
 * Groups the update records of one student into two lists, latest and old. All three constructor
 * arguments must be non-null, though both list fields stay public and reassignable while studentId
 * is fixed.
 */
package app.data.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatesDbModel {
   public final String studentId;
   /**
    * Equality and hashing include both lists, so they compare element by element through
    * UpdateDbModel.equals, and any change to a list's contents changes the hash code.
    */
   public List<UpdateDbModel> latest;
   public List<UpdateDbModel> old;

   public final String getStudentId() {
      return this.studentId;
   }

   public final List<UpdateDbModel> getLatest() {
      return this.latest;
   }

   public final List<UpdateDbModel> getOld() {
      return this.old;
   }

   public UpdatesDbModel(String studentId, List<UpdateDbModel> latest, List<UpdateDbModel> old) {
      Intrinsics.checkParameterIsNotNull(studentId, "studentId");
      Intrinsics.checkParameterIsNotNull(latest, "latest");
      Intrinsics.checkParameterIsNotNull(old, "old");
      this.studentId = studentId;
      this.latest = latest;
      this.old = old;
   }

   @Override
   public String toString() {
      return "UpdatesDbModel(studentId=" + this.studentId + ", latest=" + this.latest + ", old=" + this.old + ")";
   }

   @Override
   public int hashCode() {
      String stringValue = this.studentId;
      int result = (stringValue != null ? stringValue.hashCode() : 0) * 31;
      List listValue = this.latest;
      result = (result + (listValue != null ? listValue.hashCode() : 0)) * 31;
      listValue = this.old;
      return result + (listValue != null ? listValue.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      // Two instances are equal only when studentId matches and both lists hold equal records in
      // the same order.
      if(this != other) {
         if(other instanceof UpdatesDbModel) {
            UpdatesDbModel model = (UpdatesDbModel)other;
            if(Intrinsics.areEqual(this.studentId, model.studentId) && Intrinsics.areEqual(this.latest, model.latest) && Intrinsics.areEqual(this.old, model.old)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
