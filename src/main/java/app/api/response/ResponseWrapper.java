/*
 * Holds one payload read from the JSON key "response" and compares, hashes and prints instances by
 * that payload alone.
 */
package app.api.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Обёртка ответа API с полезной нагрузкой в поле response.
 */
public final class ResponseWrapper<T> {
   @SerializedName("response")
   public T response;

   public final T getResponse() {
      return this.response;
   }

   @Override
   public boolean equals(Object other) {
      // Equality ignores the type argument, so wrappers of any T match whenever their payloads are
      // equal, and two null payloads count as equal.
      if (this != other) {
         if (other instanceof ResponseWrapper) {
            ResponseWrapper wrapper = (ResponseWrapper)other;
            if (Intrinsics.areEqual(this.response, wrapper.response)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      Object value = this.response;
      int result;
      // A null payload hashes to 0, in step with equals treating two nulls as equal.
      if (value != null) {
         result = value.hashCode();
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public String toString() {
      return "Response(response=" + this.response + ")";
   }
}
