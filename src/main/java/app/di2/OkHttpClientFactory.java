/*
 * Supplies the standard OkHttp client. get() unwraps four interceptor providers and hands them to
 * NetworkModule.provideOkHttpClient, which sets their order on the client. Nothing is cached here,
 * and the module starts from a fresh builder each time, so each get() yields a client with its own
 * connection pool and dispatcher.
 */
package app.di2;

import app.network.AuthInterceptor;
import app.network.ForbiddenInterceptor;
import app.network.HeadersInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    public final Provider<HeadersInterceptor> headersInterceptorProvider;
    public final Provider<HttpLoggingInterceptor> loggingProvider;
    public final NetworkModule module;
    /**
     * Field names follow the module's parameter names: this field supplies the AuthInterceptor,
     * and tokenInterceptorProvider supplies the ForbiddenInterceptor.
     */
    public final Provider<AuthInterceptor> queryInterceptorProvider;
    public final Provider<ForbiddenInterceptor> tokenInterceptorProvider;

    public OkHttpClientFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingProvider, Provider<HeadersInterceptor> headersInterceptorProvider, Provider<AuthInterceptor> queryInterceptorProvider, Provider<ForbiddenInterceptor> tokenInterceptorProvider) {
        this.module = module;
        this.loggingProvider = loggingProvider;
        this.headersInterceptorProvider = headersInterceptorProvider;
        this.queryInterceptorProvider = queryInterceptorProvider;
        this.tokenInterceptorProvider = tokenInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        return proxyProvideOkHttpClient(this.module, this.loggingProvider, this.headersInterceptorProvider, this.queryInterceptorProvider, this.tokenInterceptorProvider);
    }

    public static OkHttpClientFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingProvider, Provider<HeadersInterceptor> headersInterceptorProvider, Provider<AuthInterceptor> queryInterceptorProvider, Provider<ForbiddenInterceptor> tokenInterceptorProvider) {
        return new OkHttpClientFactory(module, loggingProvider, headersInterceptorProvider, queryInterceptorProvider, tokenInterceptorProvider);
    }

    public static OkHttpClient proxyProvideOkHttpClient(NetworkModule networkModule, Provider<HttpLoggingInterceptor> loggingProvider, Provider<HeadersInterceptor> headersInterceptorProvider, Provider<AuthInterceptor> queryInterceptorProvider, Provider<ForbiddenInterceptor> tokenInterceptorProvider) {
        // Providers are resolved left to right: logging, headers, auth, forbidden. The four types
        // are distinct, so a swapped argument would not compile. This order is not the order the
        // interceptors run on the client.
        return provideOkHttpClient(networkModule, loggingProvider.get(), headersInterceptorProvider.get(), queryInterceptorProvider.get(), tokenInterceptorProvider.get());
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule networkModule, HttpLoggingInterceptor httpLoggingInterceptor, HeadersInterceptor headersInterceptor, AuthInterceptor authInterceptor, ForbiddenInterceptor forbiddenInterceptor) {
        // A null client from the module fails here with Dagger's message.
        return (OkHttpClient) Preconditions.checkNotNull(networkModule.provideOkHttpClient(httpLoggingInterceptor, headersInterceptor, authInterceptor, forbiddenInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
