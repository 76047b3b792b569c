/*
 * Describes one schedule day: a name, a title, the regular lessons from "items" and the extra-day
 * activities from "items_extday", any of which may be null. Equality and hashing reach into both
 * lists, so they rely on LessonNwModel and ExtraLessonNwModel comparing by content.
 */
package app.schedule.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScheduleNwModel {
   @SerializedName("name")
   public final String name;
   @SerializedName("title")
   public final String title;
   /**
    * Null when "items" is absent, which differs from an empty list, so callers iterating it need a
    * null check.
    */
   @SerializedName("items")
   public final List<LessonNwModel> lessons;
   @SerializedName("items_extday")
   public final List<ExtraLessonNwModel> extraLessons;

   /**
    * Mask 15 sets all four low bits, so all fields start null.
    */
   public ScheduleNwModel() {
      this((String)null, (String)null, (List)null, (List)null, 15, (DefaultConstructorMarker)null);
   }

   public ScheduleNwModel(String name, String title, List<LessonNwModel> lessons, List<ExtraLessonNwModel> extraLessons) {
      this.name = name;
      this.title = title;
      this.lessons = lessons;
      this.extraLessons = extraLessons;
   }

   /**
    * Bit 1 nulls name, bit 2 title, bit 4 lessons and bit 8 extraLessons. For example, mask 12
    * keeps name and title and drops both lists.
    */
   public ScheduleNwModel(String name, String title, List lessons, List extraLessons, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : lessons, (mask & 8) != 0 ? null : extraLessons);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ScheduleNwModel) {
            ScheduleNwModel model = (ScheduleNwModel)other;
            // List equality depends on order, so the same lessons in a different order make two
            // days unequal.
            if (Intrinsics.areEqual(this.name, model.name) && Intrinsics.areEqual(this.title, model.title) && Intrinsics.areEqual(this.lessons, model.lessons) && Intrinsics.areEqual(this.extraLessons, model.extraLessons)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final List<ExtraLessonNwModel> getExtraLessons() {
      return this.extraLessons;
   }

   public final List<LessonNwModel> getLessons() {
      return this.lessons;
   }

   public final String getName() {
      return this.name;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public int hashCode() {
      String value = this.name;
      int extraLessonsHash = 0;
      int result;
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      value = this.title;
      int titleHash;
      if (value != null) {
         titleHash = value.hashCode();
      } else {
         titleHash = 0;
      }

      List list = this.lessons;
      int lessonsHash;
      if (list != null) {
         lessonsHash = list.hashCode();
      } else {
         lessonsHash = 0;
      }

      list = this.extraLessons;
      if (list != null) {
         extraLessonsHash = list.hashCode();
      }

      // Example: name null, title null and both lists empty gives ((0 + 0)*31 + 1)*31 + 1 = 32,
      // since an empty list hashes to 1.
      return ((result + titleHash) * 31 + lessonsHash) * 31 + extraLessonsHash;
   }

   @Override
   public String toString() {
      return "ScheduleNwModel(name=" + this.name + ", title=" + this.title + ", lessons=" + this.lessons + ", extraLessons=" + this.extraLessons + ")";
   }
}
