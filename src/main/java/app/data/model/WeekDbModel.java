/*
 * Holds a named date range with start and end dates; all three fields are nullable and publicly
 * reassignable. The class places no ordering or null rule on the two dates, and equality, hashing
 * and text form use all three fields.
 */
package app.data.model;

import java.util.Date;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WeekDbModel {
   public String fullName;
   public Date start;
   public Date end;

   public final String getFullName() {
      return this.fullName;
   }

   public final Date getStart() {
      return this.start;
   }

   public final Date getEnd() {
      return this.end;
   }

   public WeekDbModel(String fullName, Date start, Date end) {
      this.fullName = fullName;
      this.start = start;
      this.end = end;
   }

   // Default-argument constructor: each set bit of mask replaces that argument with its default
   public WeekDbModel(String fullName, Date start, Date end, int mask, DefaultConstructorMarker marker) {
      // Mask 7 from the no-argument constructor sets bits 1, 2 and 4, so every field ends up null.
      this((mask & 1) != 0 ? null : fullName, (mask & 2) != 0 ? null : start, (mask & 4) != 0 ? null : end);
   }

   public WeekDbModel() {
      this((String) null, (Date) null, (Date) null, 7, (DefaultConstructorMarker) null);
   }

   @Override
   public String toString() {
      return "WeekDbModel(fullName=" + this.fullName + ", start=" + this.start + ", end=" + this.end + ")";
   }

   @Override
   public int hashCode() {
      String stringValue = this.fullName;
      int result = (stringValue != null ? stringValue.hashCode() : 0) * 31;
      // A Date hash derives from its stored instant, so two weeks with equal names and equal start
      // and end instants hash alike even when the Date objects are distinct.
      Date dateValue = this.start;
      result = (result + (dateValue != null ? dateValue.hashCode() : 0)) * 31;
      dateValue = this.end;
      return result + (dateValue != null ? dateValue.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof WeekDbModel) {
            WeekDbModel model = (WeekDbModel)other;
            // Dates compare by instant through Date.equals, and a null start or end matches only
            // null.
            if(Intrinsics.areEqual(this.fullName, model.fullName) && Intrinsics.areEqual(this.start, model.start) && Intrinsics.areEqual(this.end, model.end)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }


}
