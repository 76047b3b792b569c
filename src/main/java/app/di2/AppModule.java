/*
 * Builds app-wide objects on request: a Gson that reads Date values through DateDeserializer, a
 * Retrofit converter factory wrapping a given Gson, the app's private SharedPreferences, a key
 * holder and the Firebase Analytics instance. Each method builds or fetches its result when it is
 * called and keeps no state, so the caller decides how often each object is made. The Intrinsics
 * checks throw an exception when an argument or a library result is null.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornetra.client.app.TorneTraApp;
import com.tornetra.data.util.DateDeserializer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import app.config2.DevKeyHolder;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppModule {
  public final Gson provideGson() {
    final GsonBuilder gsonBuilder = new GsonBuilder();
    // Only fields declared exactly as java.util.Date go through DateDeserializer, because Gson's
    // registerTypeAdapter does not cover subtypes.
    gsonBuilder.registerTypeAdapter(Date.class, new DateDeserializer());
    final Gson gson = gsonBuilder.create();
    Intrinsics.checkExpressionValueIsNotNull(gson, "GsonBuilder()\n          \u2026())\n            .create()");
    return gson;
  }

  public final GsonConverterFactory provideGsonConverterFactory(final Gson gson) {
    Intrinsics.checkParameterIsNotNull(gson, "gson");
    // Passing in the Gson from provideGson keeps Retrofit's JSON parsing on the same Date
    // handling.
    final GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
    Intrinsics.checkExpressionValueIsNotNull(converterFactory, "GsonConverterFactory.create(gson)");
    return converterFactory;
  }

  public final SharedPreferences provideSharedPreferences(final Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    // The file name is the class simple name "TorneTraApp", and mode 0 is MODE_PRIVATE. Renaming the
    // class would switch to a new, empty file.
    final SharedPreferences sharedPreferences = context
        .getSharedPreferences(TorneTraApp.class.getSimpleName(), 0);
    Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");

    return sharedPreferences;
  }

  public final DevKeyHolder provideApiKeyHolder() {
    // Each call builds a new holder from the same literal.
    return new DevKeyHolder("YOUR_DEV_KEY");
  }

  public final FirebaseAnalytics provideFirebaseAnalytics(final Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    final FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
    Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseAnalytics.getInstance(context)");

    return instance;
  }
}
