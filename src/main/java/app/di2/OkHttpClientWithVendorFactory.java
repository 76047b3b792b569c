/*
 * Supplies the vendor-aware OkHttp client, the variant that also carries VendorHostInterceptor.
 * get() resolves five interceptor providers and passes them to
 * NetworkModule.provideOkHttpClientWithVendor, which arranges them on a fresh builder. This
 * factory and OkHttpClientFactory both produce OkHttpClient but with different interceptor chains,
 * so the two clients behave differently for the same request. No client is kept between calls.
 */
package app.di2;

import app.network.AuthInterceptor;
import app.network.ForbiddenInterceptor;
import app.network.HeadersInterceptor;
import app.network.VendorHostInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientWithVendorFactory implements Factory<OkHttpClient> {
    public final NetworkModule module;
    public final Provider<HttpLoggingInterceptor> loggingProvider;
    public final Provider<HeadersInterceptor> headersInterceptorProvider;
    public final Provider<AuthInterceptor> queryInterceptorProvider;
    /**
     * Supplies the interceptor the module places first on the client, ahead of auth and the
     * forbidden check.
     */
    public final Provider<VendorHostInterceptor> vendorInterceptorProvider;
    /**
     * Despite its name, this field holds the ForbiddenInterceptor provider, matching the module's
     * "tokenInterceptor" parameter name.
     */
    public final Provider<ForbiddenInterceptor> tokenInterceptorProvider;

    public OkHttpClientWithVendorFactory(NetworkModule module, Provider<HttpLoggingInterceptor> loggingProvider, Provider<HeadersInterceptor> headersInterceptorProvider, Provider<AuthInterceptor> queryInterceptorProvider, Provider<VendorHostInterceptor> vendorInterceptorProvider, Provider<ForbiddenInterceptor> tokenInterceptorProvider) {
        this.module = module;
        this.loggingProvider = loggingProvider;
        this.headersInterceptorProvider = headersInterceptorProvider;
        this.queryInterceptorProvider = queryInterceptorProvider;
        this.vendorInterceptorProvider = vendorInterceptorProvider;
        this.tokenInterceptorProvider = tokenInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        return proxyProvideOkHttpClientWithVendor(this.module, this.loggingProvider, this.headersInterceptorProvider, this.queryInterceptorProvider, this.vendorInterceptorProvider, this.tokenInterceptorProvider);
    }

    public static OkHttpClientWithVendorFactory create(NetworkModule module, Provider<HttpLoggingInterceptor> loggingProvider, Provider<HeadersInterceptor> headersInterceptorProvider, Provider<AuthInterceptor> queryInterceptorProvider, Provider<VendorHostInterceptor> vendorInterceptorProvider, Provider<ForbiddenInterceptor> tokenInterceptorProvider) {
        return new OkHttpClientWithVendorFactory(module, loggingProvider, headersInterceptorProvider, queryInterceptorProvider, vendorInterceptorProvider, tokenInterceptorProvider);
    }

    public static OkHttpClient proxyProvideOkHttpClientWithVendor(NetworkModule networkModule, Provider<HttpLoggingInterceptor> loggingProvider, Provider<HeadersInterceptor> headersInterceptorProvider, Provider<AuthInterceptor> queryInterceptorProvider, Provider<VendorHostInterceptor> vendorInterceptorProvider, Provider<ForbiddenInterceptor> tokenInterceptorProvider) {
        // Providers are resolved in parameter order: logging, headers, auth, vendor, forbidden.
        // The module arranges them on the client as vendor, auth, forbidden, then the SslPinning
        // hand-off, then headers. Reordering these arguments does not change the chain, and
        // because the types are distinct, a swap would not compile.
        return provideOkHttpClientWithVendor(networkModule, loggingProvider.get(), headersInterceptorProvider.get(), queryInterceptorProvider.get(), vendorInterceptorProvider.get(), tokenInterceptorProvider.get());
    }

    public static OkHttpClient provideOkHttpClientWithVendor(NetworkModule networkModule, HttpLoggingInterceptor httpLoggingInterceptor, HeadersInterceptor headersInterceptor, AuthInterceptor authInterceptor, VendorHostInterceptor vendorHostInterceptor, ForbiddenInterceptor forbiddenInterceptor) {
        // Dagger's check turns a null client from the module into an exception.
        return (OkHttpClient) Preconditions.checkNotNull(networkModule.provideOkHttpClientWithVendor(httpLoggingInterceptor, headersInterceptor, authInterceptor, vendorHostInterceptor, forbiddenInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
