/*
 * Describes one regular lesson in a schedule day: name, lesson number, room, teacher, short and
 * full group labels, start and end times and topic, all as nullable strings taken from JSON. Keys
 * "num", "grp_short", "grp", "starttime" and "endtime" map onto the named fields. Equality,
 * hashing and printing cover all nine fields in declaration order, so lists of lessons in
 * ScheduleNwModel compare and hash by content.
 */
package app.schedule.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LessonNwModel {
   @SerializedName("name")
   public final String name;
   /**
    * The lesson number arrives under "num" and stays a string, so a caller that needs a number
    * must parse it and handle null or non-numeric text.
    */
   @SerializedName("num")
   public final String number;
   @SerializedName("room")
   public final String room;
   @SerializedName("teacher")
   public final String teacher;
   @SerializedName("grp_short")
   public final String groupShort;
   @SerializedName("grp")
   public final String group;
   /**
    * Start and end times stay as the strings received; nothing here parses them.
    */
   @SerializedName("starttime")
   public final String startTime;
   @SerializedName("endtime")
   public final String endTime;
   @SerializedName("topic")
   public final String topic;

   /**
    * Mask 511 is the nine low bits set (2^9 - 1), so every field starts null.
    */
   public LessonNwModel() {
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 511, (DefaultConstructorMarker)null);
   }

   public LessonNwModel(String name, String number, String room, String teacher, String groupShort, String group, String startTime, String endTime, String topic) {
      this.name = name;
      this.number = number;
      this.room = room;
      this.teacher = teacher;
      this.groupShort = groupShort;
      this.group = group;
      this.startTime = startTime;
      this.endTime = endTime;
      this.topic = topic;
   }

   /**
    * Bits 1 through 256 null the arguments in declaration order. The topic check is written the
    * other way round but still keeps topic only while bit 256 is clear. Example: mask 257 (1 +
    * 256) nulls name and topic.
    */
   public LessonNwModel(String name, String number, String room, String teacher, String groupShort, String group, String startTime, String endTime, String topic, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : number, (mask & 4) != 0 ? null : room, (mask & 8) != 0 ? null : teacher,
            (mask & 16) != 0 ? null : groupShort, (mask & 32) != 0 ? null : group, (mask & 64) != 0 ? null : startTime,
            (mask & 128) != 0 ? null : endTime, (mask & 256) == 0 ? topic : null);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LessonNwModel) {
            LessonNwModel model = (LessonNwModel)other;
            // All nine fields use null-safe equality, so a null room and an empty room string make
            // two lessons unequal.
            if (Intrinsics.areEqual(this.name, model.name) && Intrinsics.areEqual(this.number, model.number) && Intrinsics.areEqual(this.room, model.room) && Intrinsics.areEqual(this.teacher, model.teacher) && Intrinsics.areEqual(this.groupShort, model.groupShort) && Intrinsics.areEqual(this.group, model.group) && Intrinsics.areEqual(this.startTime, model.startTime) && Intrinsics.areEqual(this.endTime, model.endTime) && Intrinsics.areEqual(this.topic, model.topic)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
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

   public final String getNumber() {
      return this.number;
   }

   public final String getRoom() {
      return this.room;
   }

   public final String getStartTime() {
      return this.startTime;
   }

   public final String getTeacher() {
      return this.teacher;
   }

   public final String getTopic() {
      return this.topic;
   }

   @Override
   public int hashCode() {
      // Fields are chained with multiplier 31 in declaration order, and null fields add 0. A
      // lesson with only topic set hashes to the topic string's hash, because every earlier term
      // is 0.
      String value = this.name;
      int topicHash = 0;
      int result;
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      value = this.number;
      int numberHash;
      if (value != null) {
         numberHash = value.hashCode();
      } else {
         numberHash = 0;
      }

      value = this.room;
      int roomHash;
      if (value != null) {
         roomHash = value.hashCode();
      } else {
         roomHash = 0;
      }

      value = this.teacher;
      int teacherHash;
      if (value != null) {
         teacherHash = value.hashCode();
      } else {
         teacherHash = 0;
      }

      value = this.groupShort;
      int groupShortHash;
      if (value != null) {
         groupShortHash = value.hashCode();
      } else {
         groupShortHash = 0;
      }

      value = this.group;
      int groupHash;
      if (value != null) {
         groupHash = value.hashCode();
      } else {
         groupHash = 0;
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

      value = this.topic;
      if (value != null) {
         topicHash = value.hashCode();
      }

      // The name hash is multiplied by 31 eight times before the topic hash is added.
      return ((((((((result + numberHash) * 31 + roomHash) * 31 + teacherHash) * 31 + groupShortHash) * 31 + groupHash) * 31 + startTimeHash) * 31 + endTimeHash) * 31) + topicHash;
   }

   @Override
   public String toString() {
      return "LessonNwModel(name=" + this.name + ", number=" + this.number + ", room=" + this.room + ", teacher=" + this.teacher + ", groupShort=" + this.groupShort + ", group=" + this.group + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", topic=" + this.topic + ")";
   }
}
