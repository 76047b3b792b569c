/*
 * Supplies the schools API interface by resolving an OkHttp client and a Gson converter and
 * passing both to NetworkModule.provideGlobalAppApi. It has the same structure as the other three
 * API factories, with get(), a static proxy and a static provide method. The only difference lies
 * in the base path the module chooses, so switching the client provider changes transport for this
 * API alone.
 */
package app.di2;

import app.network.SchoolsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dagger factory for SchoolsApi, whose Retrofit instance uses the api/ base URL. Each get()
 * resolves both providers again and builds it anew.
 */
public final class GlobalAppApiFactory implements Factory<SchoolsApi> {
    public final Provider<GsonConverterFactory> converterFactoryProvider;
    public final Provider<OkHttpClient> httpClientProvider;
    public final NetworkModule module;

    public GlobalAppApiFactory(NetworkModule module, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public SchoolsApi get() {
        return proxyProvideGlobalAppApi(this.module, this.httpClientProvider, this.converterFactoryProvider);
    }

    public static GlobalAppApiFactory create(NetworkModule module, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        return new GlobalAppApiFactory(module, httpClientProvider, converterFactoryProvider);
    }

    public static SchoolsApi proxyProvideGlobalAppApi(NetworkModule networkModule, Provider<OkHttpClient> httpClientProvider, Provider<GsonConverterFactory> converterFactoryProvider) {
        // The HTTP client is resolved before the converter, both on every call. A failure in
        // either stops before Retrofit is built.
        return provideGlobalAppApi(networkModule, httpClientProvider.get(), converterFactoryProvider.get());
    }

    public static SchoolsApi provideGlobalAppApi(NetworkModule networkModule, OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory) {
        // A null API from the module is rejected with Dagger's message.
        return (SchoolsApi) Preconditions.checkNotNull(networkModule.provideGlobalAppApi(okHttpClient, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
    }
}
