/*
 * Holds the reply to an appointment request: a success flag, a message and whether the student is
 * registered, each of which may be null. Two accessors read the same registration field, so
 * callers get the same value under either name.
 */
package app.schedule.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentNwModel {
   @SerializedName("success")
   public final Boolean success;
   @SerializedName("message")
   public final String message;
   @SerializedName("is_student_registered")
   public final Boolean isStudentRegistered;

   /**
    * Mask 7 covers all three bits, so all fields start null.
    */
   public AppointmentNwModel() {
      this((Boolean)null, (String)null, (Boolean)null, 7, (DefaultConstructorMarker)null);
   }

   public AppointmentNwModel(Boolean success, String message, Boolean isStudentRegistered) {
      this.success = success;
      this.message = message;
      this.isStudentRegistered = isStudentRegistered;
   }

   /**
    * Bit 1 nulls success, bit 2 nulls message and bit 4 nulls isStudentRegistered.
    */
   public AppointmentNwModel(Boolean success, String message, Boolean isStudentRegistered, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : success, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : isStudentRegistered);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AppointmentNwModel) {
            AppointmentNwModel model = (AppointmentNwModel)other;
            if (Intrinsics.areEqual(this.success, model.success) && Intrinsics.areEqual(this.message, model.message) && Intrinsics.areEqual(this.isStudentRegistered, model.isStudentRegistered)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final String getMessage() {
      return this.message;
   }

   /**
    * Returns a boxed Boolean that is null when "success" was absent, so a caller unboxing it needs
    * a null check first.
    */
   public final Boolean getSuccess() {
      return this.success;
   }

   /**
    * Reads the same field as getIsStudentRegistered, so both names always agree.
    */
   public final Boolean isStudentRegistered() {
      return this.isStudentRegistered;
   }

   // NoteMapper reads the flag under this name.
   public final Boolean getIsStudentRegistered() {
      return this.isStudentRegistered;
   }

   @Override
   public int hashCode() {
      Boolean flag = this.success;
      int isStudentRegisteredHash = 0;
      int result;
      if (flag != null) {
         result = flag.hashCode();
      } else {
         result = 0;
      }

      result *= 31;
      String text = this.message;
      int messageHash;
      if (text != null) {
         messageHash = text.hashCode();
      } else {
         messageHash = 0;
      }

      flag = this.isStudentRegistered;
      if (flag != null) {
         isStudentRegisteredHash = flag.hashCode();
      }

      // This is the usual chaining: ((successHash*31) + messageHash)*31 + registeredHash. For
      // example, success true (Boolean.TRUE hashes to 1231) with the rest null gives 1231*31*31 =
      // 1182991.
      return (messageHash + result) * 31 + isStudentRegisteredHash;
   }

   @Override
   public String toString() {
      return "AppointmentNwModel(success=" + this.success + ", message=" + this.message + ", isStudentRegistered=" + this.isStudentRegistered + ")";
   }
}
