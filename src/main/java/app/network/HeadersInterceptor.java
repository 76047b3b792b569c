package app.network;

import g.r.d.Intrinsics;

import h.Interceptor;
import h.Request;
import h.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Puts every entry of the map given at construction onto each request. The map is kept as passed,
 * not copied, so later changes to it show up on later requests.
 */
public final class HeadersInterceptor implements Interceptor {

  public final Map<String, String> headers;

  public HeadersInterceptor(Map<String, String> headers) {
    Intrinsics.c(headers, "headers");
    this.headers = headers;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) {
    Intrinsics.c(chain, "chain");
    Request.Builder requestBuilder = chain.request().newBuilder();
    Map<String, String> map = this.headers;
    Collection collection = new ArrayList(map.size());
    for (Map.Entry<String, String> entry : map.entrySet()) {
      requestBuilder.a(entry.getKey(), entry.getValue());
      collection.add(requestBuilder);
    }
    // Only the rebuilt request goes on; the original request is never sent.
    Response response = chain.proceed(requestBuilder.build());
    Intrinsics.b(response, "chain.proceed(requestBuilder.build())");
    return response;
  }
}
