/*
 * OkHttp interceptor that inspects responses. On HTTP 403 it wipes the session data, the local
 * store and the database, then hands the response on unchanged.
 */
package app.network;

import app.data.cleanup.DataCleaner;
import app.data.cleanup.LocalStore;

import g.r.d.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public final class ForbiddenInterceptor implements Interceptor {

  public final LocalStore crashlyticUserInfoLogger;
  public final DataCleaner dataCleaner;

  public ForbiddenInterceptor(DataCleaner dataCleaner, LocalStore crashlyticUserInfoLogger) {
    Intrinsics.c(dataCleaner, "dataCleaner");
    Intrinsics.c(crashlyticUserInfoLogger, "crashlyticUserInfoLogger");
    this.dataCleaner = dataCleaner;
    this.crashlyticUserInfoLogger = crashlyticUserInfoLogger;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.c(chain, "chain");
    // The request proceeds first, and cleanup depends only on the status code, so a 403 from any
    // endpoint triggers it.
    Response response = chain.proceed(chain.request());
    if (response.code() == 403) {
      this.dataCleaner.clearSessionData();
      this.crashlyticUserInfoLogger.clear();
      this.dataCleaner.clearDatabase();
    }
    // The 403 is still returned, so callers see the failure after local state is already gone.
    Intrinsics.b(response, "response");
    return response;
  }
}
