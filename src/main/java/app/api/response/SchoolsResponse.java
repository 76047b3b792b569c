/*
 * Carries a school lookup reply: a boolean outcome flag, an optional error text and the list of
 * SchoolInfo entries read from "options". All three fields are compared, hashed and printed in
 * that order.
 */
package app.api.response;

import app.school.model.SchoolInfo;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SchoolsResponse {
   @SerializedName("result")
   public boolean result;
   @SerializedName("error")
   public String error;
   @SerializedName("options")
   public List<SchoolInfo> options;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SchoolsResponse) {
            SchoolsResponse response = (SchoolsResponse)other;
            boolean sameResult;
            // The flag is compared by value, while error and options go through null-safe
            // equality, so a field that is null on both sides counts as a match.
            if (this.result == response.result) {
               sameResult = true;
            } else {
               sameResult = false;
            }

            if (sameResult && Intrinsics.areEqual(this.error, response.error) && Intrinsics.areEqual(this.options, response.options)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final List<SchoolInfo> getOptions() {
      return this.options;
   }

   @Override
   public int hashCode() {
      int resultHash;
      // Hash example: result true, error null and options null gives 1*31 = 31, then (31 + 0)*31 =
      // 961, then 961 + 0 = 961.
      if (this.result) {
         resultHash = 1;
      } else {
         resultHash = 0;
      }

      int hash = resultHash * 31;
      String text = this.error;
      int errorHash;
      if (text != null) {
         errorHash = text.hashCode();
      } else {
         errorHash = 0;
      }

      hash = (hash + errorHash) * 31;
      List list = this.options;
      int optionsHash = 0;
      // The list hash depends on each SchoolInfo's own hashCode, so it changes if the list is
      // altered after the object has been stored in a hash-based collection.
      if (list != null) {
         optionsHash = list.hashCode();
      }

      return hash + optionsHash;
   }

   @Override
   public String toString() {
      return "SchoolsResponse(result=" + this.result + ", error=" + this.error + ", options=" + this.options + ")";
   }
}
