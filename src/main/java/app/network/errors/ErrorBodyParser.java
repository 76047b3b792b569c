package app.network.errors;

import c.g.c.f_2;
import c.g.c.o;

import g.r.d.Intrinsics;

import h.d0;

public final class ErrorBodyParser {
   public final f_2 gson;

   /**
    * Expects a body shaped like {"response":{"error":"text"}} and returns that text. Any read,
    * parse or shape failure returns null instead of throwing.
    */
   public final String parseErrorMessage(d0 errorBody) {

       Intrinsics.c(errorBody, "errorBody");

       try {
           String errorString = errorBody.f();
           o json = gson.a(errorString, o.class);
           return json.a("response").e().a("error").g();
       } catch (Exception e) {
           return null;
       }
   }

   public ErrorBodyParser(f_2 gson) {

       Intrinsics.c(gson, "gson");

       this.gson = gson;
   }
}
