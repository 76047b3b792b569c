/*
 * OkHttp interceptor that fills the {{vendor}} placeholder in each request's host with the school
 * stored in the session, then sends the rewritten request. Only the host changes; path, query and
 * headers carry over.
 */
package app.network;

import app.data.session.SessionStorage;
import app.model2.AuthPersistEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g.r.d.Intrinsics;

import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class VendorHostInterceptor implements Interceptor {

  public final SessionStorage userSession;

  static {
    new Companion(null);
  }

  public static final class Companion {
    public Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public VendorHostInterceptor(SessionStorage userSession) {
    Intrinsics.c(userSession, "userSession");
    this.userSession = userSession;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.c(chain, "chain");
    Request request = chain.request();
    HttpUrl.Builder urlBuilder = request.url().newBuilder();

    String host = request.url().host();
    Intrinsics.b(host, "request.url().host()");
    AuthPersistEntity authPersistEntity = this.userSession.getAuthPersist();
    String school = authPersistEntity != null ? authPersistEntity.getSchool() : null;

    // With no stored school, the placeholder is replaced with itself and the host stays unchanged;
    // with school abc, a host {{VENDOR}}.api becomes abc.api.
    if (school == null) {
      school = "{{vendor}}";
    }
    // Substitute the school's vendor into the host placeholder, ignoring case
    urlBuilder.host(StringsKt.replace(host, "{{vendor}}", school, true));
    Request.Builder requestBuilder = request.newBuilder();
    requestBuilder.url(urlBuilder.build());
    // The rebuilt request keeps the original method, headers and body; only its URL differs.
    Response response = chain.proceed(requestBuilder.build());
    Intrinsics.b(response, "with(chain) {\n          \u2026ild()).build())\n        }");
    return response;
  }
}
