/*
 * Holds a subject name with its list of AssessmentDbModel entries as a value object whose
 * equality, hashing and text form all derive from both fields. Either field may be null, and the
 * no-argument constructor leaves both null.
 */
package app.data.model;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectDbModel {
   public final String name;
   public final List<AssessmentDbModel> assessments;

   public final String getName() {
      return this.name;
   }

   public final List<AssessmentDbModel> getAssessments() {
      return this.assessments;
   }

   public SubjectDbModel(String name, List<AssessmentDbModel> assessments) {
      this.name = name;
      this.assessments = assessments;
   }

   // Default-argument constructor: each set bit of mask replaces that argument with its default
   public SubjectDbModel(String name, List assessments, int mask, DefaultConstructorMarker marker) {
      // With mask 3 from the no-argument constructor, bits 1 and 2 are both set, so name and
      // assessments both become null; the marker argument is never read.
      this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : assessments);
   }

   public SubjectDbModel() {
      this((String)null, (List)null, 3, (DefaultConstructorMarker)null);
   }

   @Override
   public String toString() {
      return "SubjectDbModel(name=" + this.name + ", assessments=" + this.assessments + ")";
   }

   @Override
   public int hashCode() {
      String stringValue = this.name;
      // A null field counts as 0, so an empty instance hashes to 0 * 31 + 0 = 0.
      int result = (stringValue != null ? stringValue.hashCode() : 0) * 31;
      List listValue = this.assessments;
       return result + (listValue != null ? listValue.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SubjectDbModel) {
            SubjectDbModel model = (SubjectDbModel)other;
            if(Intrinsics.areEqual(this.name, model.name) && Intrinsics.areEqual(this.assessments, model.assessments)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
