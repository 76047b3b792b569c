package app.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Обёртка ответа API с полями state, error и result.
 */
public final class ApiEnvelope<T> {

   @SerializedName("state")
   public String state;

   @SerializedName("error")
   public String error;

   /**
    * T is erased at runtime, so Gson needs the full parameterized type to fill this field.
    */
   @SerializedName("result")
   public T result;

   public final T getResult() {
      return result;
   }
}
