/*
 * Describes one extra-day activity within a schedule day: name, group labels, start and end times
 * as raw strings, teacher, description, a registration id and two nullable flags for open
 * registration and student registration. JSON keys "grp", "grp_short", "starttime" and "endtime"
 * map onto the camel-case fields, and any field may be null. Equality, hashing and printing cover
 * all ten fields, so lists of these compare by content inside ScheduleNwModel.
 */
package app.schedule.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraLessonNwModel {
   @SerializedName("name")
   public final String name;
   @SerializedName("grp")
   public final String group;
   @SerializedName("grp_short")
   public final String groupShort;
   /**
    * Times stay as the strings the server sent; nothing here parses or checks their format.
    */
   @SerializedName("starttime")
   public final String startTime;
   @SerializedName("endtime")
   public final String endTime;
   @SerializedName("teacher")
   public final String teacher;
   /**
    * A Boolean rather than a boolean, so a missing "is_register_open" key gives null, which is
    * distinct from false.
    */
   @SerializedName("is_register_open")
   public final Boolean isRegisterOpen;
   @SerializedName("description")
   public final String description;
   /**
    * Kept as the string received; the model does not require it to be present when registration is
    * open.
    */
   @SerializedName("register_id")
   public final String registerId;
   @SerializedName("is_student_registered")
   public final Boolean isStudentRegistered;

   /**
    * Mask 1023 is the ten low bits set (2^10 - 1), one per field, so every field starts null.
    */
   public ExtraLessonNwModel() {
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Boolean)null, (String)null, (String)null, (Boolean)null, 1023, (DefaultConstructorMarker)null);
   }

   public ExtraLessonNwModel(String name, String group, String groupShort, String startTime, String endTime, String teacher, Boolean isRegisterOpen, String description, String registerId, Boolean isStudentRegistered) {
      this.name = name;
      this.group = group;
      this.groupShort = groupShort;
      this.startTime = startTime;
      this.endTime = endTime;
      this.teacher = teacher;
      this.isRegisterOpen = isRegisterOpen;
      this.description = description;
      this.registerId = registerId;
      this.isStudentRegistered = isStudentRegistered;
   }

   /**
    * Bits 1 through 512 null the arguments in declaration order. The last check is written the
    * other way round but still keeps isStudentRegistered only while bit 512 is clear. Example:
    * mask 192 (64 + 128) nulls isRegisterOpen and description.
    */
   public ExtraLessonNwModel(String name, String group, String groupShort, String startTime, String endTime, String teacher, Boolean isRegisterOpen, String description, String registerId, Boolean isStudentRegistered, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : group, (mask & 4) != 0 ? null : groupShort, (mask & 8) != 0 ? null : startTime,
            (mask & 16) != 0 ? null : endTime, (mask & 32) != 0 ? null : teacher, (mask & 64) != 0 ? null : isRegisterOpen,
            (mask & 128) != 0 ? null : description, (mask & 256) != 0 ? null : registerId, (mask & 512) == 0 ? isStudentRegistered : null);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ExtraLessonNwModel) {
            ExtraLessonNwModel model = (ExtraLessonNwModel)other;
            // All ten fields go through null-safe equality, so two activities that differ only in
            // a flag being null rather than false are unequal.
            if (Intrinsics.areEqual(this.name, model.name) && Intrinsics.areEqual(this.group, model.group) && Intrinsics.areEqual(this.groupShort, model.groupShort) && Intrinsics.areEqual(this.startTime, model.startTime) && Intrinsics.areEqual(this.endTime, model.endTime) && Intrinsics.areEqual(this.teacher, model.teacher) && Intrinsics.areEqual(this.isRegisterOpen, model.isRegisterOpen) && Intrinsics.areEqual(this.description, model.description) && Intrinsics.areEqual(this.registerId, model.registerId) && Intrinsics.areEqual(this.isStudentRegistered, model.isStudentRegistered)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getEndTime() {
      return this.endTime;
   }

   public final String getGroup() {
      return this.group;
   }

   public final String getGroupShort() {
      return this.groupShort;
   }

   public final String getName() {
      return this.name;
   }

   public final String getRegisterId() {
      return this.registerId;
   }

   public final String getStartTime() {
      return this.startTime;
   }

   public final String getTeacher() {
      return this.teacher;
   }

   /**
    * Returns the boxed flag, which is null when the key was absent, so a caller unboxing it needs
    * a null check.
    */
   public final Boolean isRegisterOpen() {
      return this.isRegisterOpen;
   }

   public final Boolean isStudentRegistered() {
      return this.isStudentRegistered;
   }

   // The mappers read the two flags under these names.
   public final Boolean getIsRegisterOpen() {
      return this.isRegisterOpen;
   }

   public final Boolean getIsStudentRegistered() {
      return this.isStudentRegistered;
   }

   @Override
   public int hashCode() {
      // Fields are chained with multiplier 31 in declaration order; null fields add 0, and int
      // overflow wraps without harm to hashing.
      String value = this.name;
      int isStudentRegisteredHash = 0;
      int result;
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      value = this.group;
      int groupHash;
      if (value != null) {
         groupHash = value.hashCode();
      } else {
         groupHash = 0;
      }

      value = this.groupShort;
      int groupShortHash;
      if (value != null) {
         groupShortHash = value.hashCode();
      } else {
         groupShortHash = 0;
      }

      value = this.startTime;
      int startTimeHash;
      if (value != null) {
         startTimeHash = value.hashCode();
      } else {
         startTimeHash = 0;
      }

      value = this.endTime;
      int endTimeHash;
      if (value != null) {
         endTimeHash = value.hashCode();
      } else {
         endTimeHash = 0;
      }

      value = this.teacher;
      int teacherHash;
      if (value != null) {
         teacherHash = value.hashCode();
      } else {
         teacherHash = 0;
      }

      Boolean flag = this.isRegisterOpen;
      int isRegisterOpenHash;
      if (flag != null) {
         isRegisterOpenHash = flag.hashCode();
      } else {
         isRegisterOpenHash = 0;
      }

      value = this.description;
      int descriptionHash;
      if (value != null) {
         descriptionHash = value.hashCode();
      } else {
         descriptionHash = 0;
      }

      value = this.registerId;
      int registerIdHash;
      if (value != null) {
         registerIdHash = value.hashCode();
      } else {
         registerIdHash = 0;
      }

      flag = this.isStudentRegistered;
      if (flag != null) {
         isStudentRegisteredHash = flag.hashCode();
      }

      // The name hash is multiplied by 31 nine times before isStudentRegistered is added, so
      // reordering terms changes hash values even though equals stays the same.
      return (((((((((result + groupHash) * 31 + groupShortHash) * 31 + startTimeHash) * 31 + endTimeHash) * 31 + teacherHash) * 31 + isRegisterOpenHash) * 31 + descriptionHash) * 31 + registerIdHash) * 31) + isStudentRegisteredHash;
   }

   @Override
   public String toString() {
      return "ExtraLessonNwModel(name=" + this.name + ", group=" + this.group + ", groupShort=" + this.groupShort + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", teacher=" + this.teacher + ", isRegisterOpen=" + this.isRegisterOpen + ", description=" + this.description + ", registerId=" + this.registerId + ", isStudentRegistered=" + this.isStudentRegistered + ")";
   }
}
