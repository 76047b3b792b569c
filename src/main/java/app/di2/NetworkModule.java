/*
 * Builds the networking stack. Interceptors and a session store feed into two OkHttp client
 * variants, and a client plus a Gson converter feed into a Retrofit instance that creates one of
 * four API interfaces. The factories in this package call these methods, so the flow runs from
 * interceptors, to a client, to an API. The only shared state is the static header map. Every
 * provide method returns a new object per call. All API base URLs start from getServerUrl, so one
 * system property moves every API together.
 */
package app.di2;

import android.content.SharedPreferences;

import app.format.SslPinning;
import app.config2.DevKeyHolder;
import app.network.AuthApi;
import app.network.AuthInterceptor;
import app.network.SchoolApi;
import app.network.FileUploadApi;
import app.network.ForbiddenInterceptor;
import app.network.SchoolsApi;
import app.network.HeadersInterceptor;
import app.network.VendorHostInterceptor;
import app.data.session.SessionStorage;

import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
    /**
     * Read by provideHeadersInterceptor. It is a read-only single-entry map built once when the
     * class loads.
     */
    public static final Map<String, String> defaultHeaders;

    static {
        // The companion instance is created but not kept.
        new Companion(null);
        Map headers = MapsKt.mapOf(TuplesKt.to("User-Agent", ""));
        defaultHeaders = headers;
    }

    /**
     * Builds a new Retrofit per call. Retrofit rejects a base URL whose path does not end in "/",
     * so keep the trailing slash; SchoolApi paths resolve under apiv3/.
     */
    public final SchoolApi provideCoreAppApi(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // The null checks name "httpClient", not the Java parameter name, so error messages show
        // that name.
        Intrinsics.checkParameterIsNotNull(okHttpClient, "httpClient");
        Intrinsics.checkParameterIsNotNull(gsonConverterFactory, "gsonConverterFactory");
        // createWithScheduler makes each RxJava call from this interface subscribe on the IO
        // scheduler by default, so callers need not add subscribeOn. The base path is joined by
        // plain concatenation: a server value ending in "host" with no "/" would give
        // "hostapiv3/".
        Object api = new Retrofit.Builder().addConverterFactory(gsonConverterFactory).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).client(okHttpClient).baseUrl(getServerUrl() + "apiv3/").build().create(SchoolApi.class);
        Intrinsics.checkExpressionValueIsNotNull(api, "Retrofit.Builder()\n     …e(CoreAppApi::class.java)");
        return (SchoolApi) api;
    }

    public final AuthApi provideAuthAppApi(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        Intrinsics.checkParameterIsNotNull(okHttpClient, "httpClient");
        Intrinsics.checkParameterIsNotNull(gsonConverterFactory, "gsonConverterFactory");
        // This uses the same construction and apiv3/ root as provideCoreAppApi, so auth and school
        // calls go to one path on one server through the client passed in.
        Object api = new Retrofit.Builder().addConverterFactory(gsonConverterFactory).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).client(okHttpClient).baseUrl(getServerUrl() + "apiv3/").build().create(AuthApi.class);
        Intrinsics.checkExpressionValueIsNotNull(api, "Retrofit.Builder()\n     …e(AuthAppApi::class.java)");
        return (AuthApi) api;
    }

    public final HeadersInterceptor provideHeadersInterceptor() {
        // Each call builds a new interceptor around the one static map.
        return new HeadersInterceptor(defaultHeaders);
    }

    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY is the most detailed level and logs headers and bodies of both requests and
        // responses. Whether this interceptor is installed is decided when the clients are built
        // below.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        httpLoggingInterceptor.setLevel(level);
        Intrinsics.checkExpressionValueIsNotNull(httpLoggingInterceptor, "HttpLoggingInterceptor()…ngInterceptor.Level.BODY)");
        return httpLoggingInterceptor;
    }

    public final FileUploadApi provideFilesApi(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        Intrinsics.checkParameterIsNotNull(okHttpClient, "httpClient");
        Intrinsics.checkParameterIsNotNull(gsonConverterFactory, "gsonConverterFactory");
        // Shares the apiv3/ root and the IO call adapter with the school and auth APIs.
        Object api = new Retrofit.Builder().addConverterFactory(gsonConverterFactory).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).client(okHttpClient).baseUrl(getServerUrl() + "apiv3/").build().create(FileUploadApi.class);
        Intrinsics.checkExpressionValueIsNotNull(api, "Retrofit.Builder()\n     …ate(FilesApi::class.java)");
        return (FileUploadApi) api;
    }

    public final SchoolsApi provideGlobalAppApi(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        Intrinsics.checkParameterIsNotNull(okHttpClient, "httpClient");
        Intrinsics.checkParameterIsNotNull(gsonConverterFactory, "gsonConverterFactory");
        // SchoolsApi is the only API rooted at api/ rather than apiv3/. The trailing slash is
        // still required by Retrofit.
        Object api = new Retrofit.Builder().addConverterFactory(gsonConverterFactory).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).client(okHttpClient).baseUrl(getServerUrl() + "api/").build().create(SchoolsApi.class);
        Intrinsics.checkExpressionValueIsNotNull(api, "Retrofit.Builder()\n     …GlobalAppApi::class.java)");
        return (SchoolsApi) api;
    }

    /**
     * The diary server's address, https://diary.example/ unless the "dnevnik.server" setting
     * points the app at another one.
     */
    public static String getServerUrl() {
        // Read on every call, not cached. Changing the property affects Retrofit instances built
        // afterwards but not ones already built. Callers append a path directly, so a value set
        // here must end in "/".
        return System.getProperty("dnevnik.server", "https://diary.example/");
    }

    public final SessionStorage provideUserSession(SharedPreferences sharedPreferences, Gson gson) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPref");
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        // Wraps the preferences and Gson passed in. provideQueryInterceptor takes a store of this
        // type.
        return new SessionStorage(sharedPreferences, gson);
    }

    public final AuthInterceptor provideQueryInterceptor(SessionStorage sessionStorage, DevKeyHolder devKeyHolder) {
        Intrinsics.checkParameterIsNotNull(sessionStorage, "userSession");
        Intrinsics.checkParameterIsNotNull(devKeyHolder, "configProvider");
        return new AuthInterceptor(sessionStorage, devKeyHolder);
    }

    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, HeadersInterceptor headersInterceptor, AuthInterceptor authInterceptor, ForbiddenInterceptor forbiddenInterceptor) {
        Intrinsics.checkParameterIsNotNull(httpLoggingInterceptor, "logging");
        Intrinsics.checkParameterIsNotNull(headersInterceptor, "headersInterceptor");
        Intrinsics.checkParameterIsNotNull(authInterceptor, "queryInterceptor");
        Intrinsics.checkParameterIsNotNull(forbiddenInterceptor, "tokenInterceptor");
        // OkHttp runs application interceptors in the order added: auth, then headers, then the
        // forbidden interceptor. Each later one sees the request as the earlier ones changed it,
        // and responses pass back in reverse order.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(authInterceptor).addInterceptor(headersInterceptor).addInterceptor(forbiddenInterceptor);
        Intrinsics.checkExpressionValueIsNotNull(builder, "OkHttpClient.Builder()\n …rceptor(tokenInterceptor)");
        // The logging interceptor is passed to SslPinning instead of being added directly, so
        // anything added there comes after the three interceptors above.
        SslPinning.addInterceptorOnlyForDebug(builder, httpLoggingInterceptor);
        // Connect and read timeouts are 30 seconds each. The write timeout is not set here.
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        Intrinsics.checkExpressionValueIsNotNull(builder, "OkHttpClient.Builder()\n …out(30, TimeUnit.SECONDS)");
        // Pinning is set on the builder before build(). Builder changes made after build() do not
        // reach the client already built.
        SslPinning.enableSslPinning(builder);
        OkHttpClient client = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder()\n …ng()\n            .build()");
        return client;
    }

    public final OkHttpClient provideOkHttpClientWithVendor(HttpLoggingInterceptor httpLoggingInterceptor, HeadersInterceptor headersInterceptor, AuthInterceptor authInterceptor, VendorHostInterceptor vendorHostInterceptor, ForbiddenInterceptor forbiddenInterceptor) {
        Intrinsics.checkParameterIsNotNull(httpLoggingInterceptor, "logging");
        Intrinsics.checkParameterIsNotNull(headersInterceptor, "headersInterceptor");
        Intrinsics.checkParameterIsNotNull(authInterceptor, "queryInterceptor");
        Intrinsics.checkParameterIsNotNull(vendorHostInterceptor, "vendorInterceptor");
        Intrinsics.checkParameterIsNotNull(forbiddenInterceptor, "tokenInterceptor");
        // The vendor host interceptor runs first, ahead of auth and the forbidden check. Unlike
        // provideOkHttpClient, the headers interceptor is not in this first chain.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(vendorHostInterceptor).addInterceptor(authInterceptor).addInterceptor(forbiddenInterceptor);
        Intrinsics.checkExpressionValueIsNotNull(builder, "OkHttpClient.Builder()\n …rceptor(tokenInterceptor)");
        SslPinning.addInterceptorOnlyForDebug(builder, httpLoggingInterceptor);
        // Headers are added after the SslPinning hand-off. A logger placed there therefore sees
        // each request before the default headers are set, unlike in provideOkHttpClient.
        builder.addInterceptor(headersInterceptor);
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        Intrinsics.checkExpressionValueIsNotNull(builder, "OkHttpClient.Builder()\n …out(30, TimeUnit.SECONDS)");
        SslPinning.enableSslPinning(builder);
        OkHttpClient client = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder()\n …\n                .build()");
        return client;
    }

    /**
     * An empty holder. The static block creates one and drops it, and neither constructor does
     * more than Object's.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
