/*
 * Builds ErrorBodyParser instances for the c_2 interface: each get() call takes a Gson from the
 * stored gsonProvider and constructs a new parser, so this factory keeps no parser of its own.
 */
package app.network.errors;

import com.google.gson.Gson;

import d.d.c_2;

import f.a.a_2;

public final class ErrorBodyParserFactory implements c_2<ErrorBodyParser> {
   public final a_2<Gson> gsonProvider;

   public static ErrorBodyParserFactory create(a_2<Gson> gsonProvider) {
      return new ErrorBodyParserFactory(gsonProvider);
   }

   public static ErrorBodyParser newInstance(a_2<Gson> gsonProvider) {
      return new ErrorBodyParser(gsonProvider.get());
   }

    @Override
    public ErrorBodyParser get() {
      return newInstance(this.gsonProvider);
   }

   public ErrorBodyParserFactory(a_2<Gson> gsonProvider) {
       this.gsonProvider = gsonProvider;
   }
}
