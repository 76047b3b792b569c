/*
 * Extracts the server's error text from an HTTP error body, parsing it as JSON with the injected
 * Gson.
 */
package app.network.errors;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import g.r.d.Intrinsics;

import okhttp3.ResponseBody;

public final class ErrorBodyParser {
   public final Gson gson;

   public final String parseErrorMessage(ResponseBody errorBody) {

       Intrinsics.c(errorBody, "errorBody");

       try {
           String errorString = errorBody.string();
           JsonObject json = gson.fromJson(errorString, JsonObject.class);
           // Expects {"response":{"error":"..."}}; any other shape, non-JSON text or a read
           // failure ends in the catch and yields null.
           return json.get("response").getAsJsonObject().get("error").getAsString();
       } catch (Exception e) {
           return null;
       }
   }

   public ErrorBodyParser(Gson gson) {

       Intrinsics.c(gson, "gson");

       this.gson = gson;
   }
}
