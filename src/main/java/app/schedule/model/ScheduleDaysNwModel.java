/*
 * Wraps the "days" JSON object as a map from string keys to ScheduleNwModel and delegates
 * equality, hashing and printing to that map. The map is null when the key is absent.
 */
package app.schedule.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ScheduleDaysNwModel {
   @SerializedName("days")
   public final HashMap<String, ScheduleNwModel> days;

   /**
    * Mask 1 nulls the only argument, so the map starts null.
    */
   public ScheduleDaysNwModel() {
      this((HashMap)null, 1, (DefaultConstructorMarker)null);
   }

   public ScheduleDaysNwModel(HashMap<String, ScheduleNwModel> days) {
      this.days = days;
   }

   public ScheduleDaysNwModel(HashMap days, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : days);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ScheduleDaysNwModel) {
            ScheduleDaysNwModel model = (ScheduleDaysNwModel)other;
            if (Intrinsics.areEqual(this.days, model.days)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Returns the stored map itself, so any change a caller makes to it shows in this object and in
    * its hash.
    */
   public final HashMap<String, ScheduleNwModel> getDays() {
      return this.days;
   }

   @Override
   public int hashCode() {
      // A null map hashes to 0. Otherwise the map's hash is the sum of its entry hashes, so key
      // order does not affect it.
      HashMap map = this.days;
      int result;
      if (map != null) {
         result = map.hashCode();
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public String toString() {
      return "ScheduleDaysNwModel(days=" + this.days + ")";
   }
}
