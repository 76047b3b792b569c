/*
 * OkHttp interceptor that rewrites each outgoing request URL. It adds the developer key and a JSON
 * output format, then reads the current auth token and the stored school from session storage and
 * adds them as the auth_token and vendor parameters. Headers, method and body are kept; only the
 * URL changes before the request proceeds.
 */
package app.network;

import app.config2.DevKeyHolder;
import app.data.session.SessionStorage;
import app.model2.AuthEntity;
import app.model2.AuthPersistEntity;

import g.r.d.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class AuthInterceptor implements Interceptor {

  public final DevKeyHolder configProvider;
  public final SessionStorage userSession;

  public AuthInterceptor(SessionStorage userSession, DevKeyHolder configProvider) {
    Intrinsics.c(userSession, "userSession");
    Intrinsics.c(configProvider, "configProvider");
    this.userSession = userSession;
    this.configProvider = configProvider;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.c(chain, "chain");
    Request request = chain.request();
    Request.Builder requestBuilder = request.newBuilder();
    HttpUrl.Builder urlBuilder = request.url().newBuilder();

    // Parameters are appended, not replaced, so a URL that already carries one of these names ends
    // up with both values.
    urlBuilder.addQueryParameter("devkey", this.configProvider.getDevKey());
    urlBuilder.addQueryParameter("out_format", "json");

    AuthEntity authEntity = this.userSession.getAuth();
    // Before login the session has no auth entity, and null is handed to the builder as the value.
    urlBuilder.addQueryParameter("auth_token", authEntity != null ? authEntity.getAuthToken() : null);

    AuthPersistEntity authPersistEntity = this.userSession.getAuthPersist();
    urlBuilder.addQueryParameter("vendor", authPersistEntity != null ? authPersistEntity.getSchool() : null);

    requestBuilder.url(urlBuilder.build());
    Response response = chain.proceed(requestBuilder.build());
    Intrinsics.b(response, "chain.proceed(requestBuilder.build())");
    return response;
  }
}
