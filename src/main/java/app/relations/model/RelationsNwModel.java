/*
 * Models a relations reply as two string-keyed maps: "students" holds StudentsNwModel values and
 * "groups" holds untyped values. Equality, hashing and printing use both maps.
 */
package app.relations.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class RelationsNwModel {
   @SerializedName("students")
   public final HashMap<String, StudentsNwModel> students;
   @SerializedName("groups")
   public final HashMap<String, Object> groups;

   /**
    * Mask 3 sets bits 1 and 2, so both maps start null until a deserializer fills the keys present
    * in the JSON.
    */
   public RelationsNwModel() {
      this((HashMap)null, (HashMap)null, 3, (DefaultConstructorMarker)null);
   }

   public RelationsNwModel(HashMap<String, StudentsNwModel> students, HashMap<String, Object> groups) {
      this.students = students;
      this.groups = groups;
   }

   /**
    * Each set bit in mask replaces its argument with null: bit 1 for students and bit 2 for
    * groups.
    */
   public RelationsNwModel(HashMap students, HashMap groups, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : students, (mask & 2) != 0 ? null : groups);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RelationsNwModel) {
            RelationsNwModel model = (RelationsNwModel)other;
            if (Intrinsics.areEqual(this.students, model.students) && Intrinsics.areEqual(this.groups, model.groups)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * The map is null when the reply had no "students" key, so callers must handle null before
    * iterating.
    */
   public final HashMap<String, StudentsNwModel> getStudents() {
      return this.students;
   }

   @Override
   public int hashCode() {
      // Hash example: with both maps null the result is 0*31 + 0 = 0, and null maps add 0, in line
      // with equals treating two nulls as equal.
      HashMap map = this.students;
      int groupsHash = 0;
      int result;
      if (map != null) {
         result = map.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      map = this.groups;
      if (map != null) {
         groupsHash = map.hashCode();
      }

      return result + groupsHash;
   }

   @Override
   public String toString() {
      return "RelationsNwModel(students=" + this.students + ", groups=" + this.groups + ")";
   }
}
