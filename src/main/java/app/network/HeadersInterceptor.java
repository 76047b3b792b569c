/*
 * OkHttp interceptor that adds every entry of a fixed header map, given at construction, to each
 * outgoing request before it proceeds.
 */
package app.network;

import g.r.d.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class HeadersInterceptor implements Interceptor {

  public final Map<String, String> headers;

  public HeadersInterceptor(Map<String, String> headers) {
    Intrinsics.c(headers, "headers");
    this.headers = headers;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.c(chain, "chain");
    Request.Builder requestBuilder = chain.request().newBuilder();
    Map<String, String> map = this.headers;
    Collection collection = new ArrayList(map.size());
    for (Map.Entry<String, String> entry : map.entrySet()) {
      // addHeader appends, so a header already on the request keeps its value and gains a second
      // one; the map's iteration order sets the order of the added headers.
      requestBuilder.addHeader(entry.getKey(), entry.getValue());
      collection.add(requestBuilder);
    }
    Response response = chain.proceed(requestBuilder.build());
    Intrinsics.b(response, "chain.proceed(requestBuilder.build())");
    return response;
  }
}
